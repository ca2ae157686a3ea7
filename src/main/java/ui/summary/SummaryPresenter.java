/*
 * Loads a visit record for a given identifier and exposes it through LiveData, with a loading flag
 * and a view callback for errors. It also formats pairs of values into spans where the leading
 * value is drawn in the accent colour. Because the load reports errors through getView, a view
 * must be set before loadSummary is called.
 */
package ui.summary;

import scheduler.SchedulerProvider;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.data.model.Visit;
import app.store.StoreDao;

import androidx.core.content.res.ResourcesCompat;

import th.or.galrilix.bhr.R;

public class SummaryPresenter extends BaseViewModel<ErrorHandler> {

    /**
     * Holds only the last non-null visit; observers see nothing until a load succeeds.
     */
    private MutableLiveData<Visit> results = new MutableLiveData<>();

    public SummaryPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }

    private void onResult(Visit response) {
        setLoading(false);
        // A null response clears the loading flag but keeps the previous value, so observers are
        // not told anything.
        if (response != null) {
            results.setValue(response);
        }
    }

    private void handleError(Throwable throwable) {
        setLoading(false);
        // Calls the view directly, so a view must be attached by the time the load fails.
        getView().onError(throwable);
    }

    public CharSequence formatDetail(String weightString, String heightString, Context context) {
        // Only when both values are empty does the placeholder text replace the "weight / height"
        // layout; a single missing value is shown as "-".
        if (TextUtils.isEmpty(weightString) && TextUtils.isEmpty(heightString)) {
            return context.getString(R.string.default_empty_text);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            if (TextUtils.isEmpty(weightString)) {
                stringBuilder.append("-");
            } else {
                stringBuilder.append(weightString);
            }
            stringBuilder.append(" / ");
            if (TextUtils.isEmpty(heightString)) {
                stringBuilder.append("-");
            } else {
                stringBuilder.append(heightString);
            }
            SpannableString word = new SpannableString(stringBuilder.toString());
            int color = ResourcesCompat.getColor(context.getResources(), R.color.colorAccent, null);
            // an empty value is shown as "-", one character long
            int weightLength = TextUtils.isEmpty(weightString) ? 1 : weightString.length();
            int heightLength = TextUtils.isEmpty(heightString) ? 1 : heightString.length();
            word.setSpan(new ForegroundColorSpan(color), 0, weightLength, 0);
            // The second span skips the three characters of " / ". For example, weight "70" with
            // no height gives "70 / -", so weightLength is 2 and the spans cover [0,2) and [5,6).
            word.setSpan(new ForegroundColorSpan(color), weightLength + 3, weightLength + 3 + heightLength, 0);

            return word;
        }
    }

    public MutableLiveData<Visit> getResults() {
        return results;
    }

    public void loadSummary(String hn) {
        setLoading(true);
        // The fetch runs on the io scheduler and its result is delivered on the ui scheduler,
        // because setValue must be called on the main thread. Adding the subscription to the
        // shared disposables lets the base class dispose of it.
        getDisposables().add(getApiService().observeFolder(hn)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(
                        this::onResult,
                        this::handleError
                ));
    }

    public CharSequence formatSingle(String thing1, String thing2, Context context) {
        // Only the first value decides whether the placeholder is shown; the second is appended
        // after a space, and only the first is coloured.
        if (TextUtils.isEmpty(thing1)) {
            return context.getString(R.string.default_empty_text);
        } else {
            SpannableString word = new SpannableString(thing1 + " " + thing2);
            int color = ResourcesCompat.getColor(context.getResources(), R.color.colorAccent, null);
            word.setSpan(new ForegroundColorSpan(color), 0, thing1.length(), 0);
            return word;
        }
    }
}
