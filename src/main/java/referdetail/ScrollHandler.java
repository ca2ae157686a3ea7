package referdetail;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.data.model.Refer;
import app.store.StoreDao;
import app.util.DisplayTextUtils;

import scheduler.SchedulerProvider;
import th.or.galrilix.bhr.R;

/**
 * Presenter of the refer detail screen: loads one stored Refer by id and publishes it through
 * referDetail. It also formats the two texts the detail binding asks it for.
 */
public class ScrollHandler extends BaseViewModel<ReferDetailView> {

    private final MutableLiveData<Refer> referDetail = new MutableLiveData<>();

    public ScrollHandler(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }

    /**
     * Reads the stored refer with this id. Loading is set until the read ends either way.
     */
    public void setReferId(String referId) {
        setLoading(true);
        getDisposables().add(getApiService().observeTag(referId)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onReferLoaded, this::onReferError));
    }

    private void onReferLoaded(Refer refer) {
        setLoading(false);
        referDetail.setValue(refer);
    }

    private void onReferError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    public LiveData<Refer> getReferDetail() {
        return referDetail;
    }

    /**
     * Same text as the refer list card: the destination, then the clinic in brackets on a new
     * line, or the default text when there is no destination.
     */
    public String formatReferInfo(String referTo, String clinic, Context context) {
        if (TextUtils.isEmpty(referTo)) {
            return context.getString(R.string.default_empty_text);
        }
        StringBuilder builder = new StringBuilder(referTo);
        if (!TextUtils.isEmpty(clinic)) {
            builder.append("\n( ").append(clinic).append(" )");
        }
        return builder.toString();
    }

    /**
     * The urgency text in red when it is the urgent value and in green otherwise, as the refer
     * list card colours it. An empty urgency gives the default text.
     */
    public CharSequence formatUrgency(String urgency, Context context) {
        String text = DisplayTextUtils.getTextOrDefault(urgency, context);
        int color = ContextCompat.getColor(context,
                text.equals(context.getString(R.string.urgent)) ? R.color.mRed : R.color.mGreen);
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
