/*
 * Supplies a lab group's paged results and the text formatters that the item layout binds to.
 * loadLabGroup stores the group and overview flag, then rebuilds results from the local store's
 * pagedByKind source; refresh invalidates that source so a fresh list is emitted.
 * buildAppointmentText reads the stored fromOverView flag, so it reflects the last loadLabGroup
 * call.
 */
package th.or.galrilix.bhr.ui.history.lab.lab;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.data.model.LabResult;

import app.base.BaseViewModel;

import th.or.galrilix.bhr.R;

import app.util.Result;

import org.threeten.bp.LocalDateTime;

import app.store.StoreDao;
import scheduler.SchedulerProvider;
import app.util.CommonUtils;
import app.util.DateUtils;

public class LabViewModel extends BaseViewModel<Object> {

    private int labGroup;
    private boolean fromOverView;
    /**
     * Starts as an empty placeholder and is replaced, not updated, by reloadResults, so observers
     * must subscribe after loadLabGroup.
     */
    private LiveData<PagedList<LabResult>> results = new MutableLiveData<>();
    private MutableLiveData<Result> status = new MutableLiveData<>();

    public LabViewModel(StoreDao apiService, SchedulerProvider scheduler) {
        super(apiService, scheduler);
    }


    LiveData<PagedList<LabResult>> getResults() {
        return results;
    }

    public String formatValue(String labValue, String abnormalText) {
        // Measured value first, then the abnormal text, else a dash: ("", "High") gives "High" and
        // (null, null) gives "-".
        if (!TextUtils.isEmpty(labValue)) {
            return labValue;
        } else if (!TextUtils.isEmpty(abnormalText)) {
            return abnormalText;
        } else {
            return "-";
        }
    }

    public LiveData<Result> getStatus() {
        return status;
    }

    public String formatReferenceRange(String normalMin, String normalMax, Context ctx) {
        // Both bounds empty yields an empty string rather than empty brackets. With label L,
        // ("3.5", "5.0") gives "L [ 3.5 - 5.0 ] ", ("3.5", "") gives "L [ 3.5 ] " and ("", "5.0")
        // gives "L [  - 5.0 ] ".
        if (TextUtils.isEmpty(normalMin) && TextUtils.isEmpty(normalMax)) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder(ctx.getString(R.string.reference_value));
            sb.append(" [ ");
            if(!TextUtils.isEmpty(normalMin)) {
                sb.append(normalMin);
            }
            if(!TextUtils.isEmpty(normalMax)) {
                sb.append(" - ").append(normalMax);
            }
            sb.append(" ] ");
            return sb.toString();
        }
    }


    /**
     * Returns either a Spannable or the plain value String, hence the Object return type; with no
     * measured value the whole abnormal text takes the secondary color.
     */
    public Object formatResultText(String labValue, String labValueUnit, String abnormalText, Context ctx) {
        if (TextUtils.isEmpty(labValue)) {
            Spannable spannable = new SpannableString(abnormalText);
            int textColorDefault = ResourcesCompat.getColor(ctx.getResources(), R.color.textColorSecondary, null);
            spannable.setSpan(new ForegroundColorSpan(textColorDefault), 0, spannable.length(), 0);
            return spannable;
        } else if (!TextUtils.isEmpty(labValueUnit)) {
            Spannable spannable = new SpannableString(labValue + " " + labValueUnit);
            int textColorDefault = ResourcesCompat.getColor(ctx.getResources(), R.color.textColorSecondary, null);
            // The span starts after the value, so for value "12" and unit "mg" the text "12 mg" is
            // colored from index 2 to 5, covering the space and unit and leaving the number in the
            // default color.
            spannable.setSpan(new ForegroundColorSpan(textColorDefault), labValue.length(), spannable.length(), 0);
            return spannable;
        } else {
            return labValue;
        }
    }

    public SpannableStringBuilder buildAppointmentText(LocalDateTime date, Context ctx) {
        String displayThaiGeneral = ctx.getString(R.string.appointment_date) + " ";
        String displayTimeThaiGeneral = ctx.getString(R.string.time) + " ";
        String timeTitle = ctx.getString(R.string.time_title);
        String thaiDateFormat = DateUtils.formatFullDateThai(date) + " ";
        String thaiTimeFormat = DateUtils.formatTimeThai(date) + " ";
        int themeColor = ResourcesCompat.getColor(ctx.getResources(), R.color.colorAccent, null);
        // Passed as the flags argument of the color spans, while the size spans pass
        // SPAN_EXCLUSIVE_EXCLUSIVE.
        final int colorAppointment = 0;

        SpannableStringBuilder boldBuilder;
        if(fromOverView) {
            final String appointment = displayThaiGeneral + thaiDateFormat;
            boldBuilder = new SpannableStringBuilder(appointment);

            // Offsets cover the date including its trailing space: if the label plus space is 9
            // characters and the date plus space is 12, the date is enlarged 1.1 times and colored
            // over 9 to 21.
            boldBuilder.setSpan(new RelativeSizeSpan(1.1f), displayThaiGeneral.length(), displayThaiGeneral.length() + thaiDateFormat.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            boldBuilder.setSpan(new ForegroundColorSpan(themeColor), displayThaiGeneral.length(), displayThaiGeneral.length() + thaiDateFormat.length(), colorAppointment);

        } else {

            final String appointment = displayThaiGeneral + thaiDateFormat + displayTimeThaiGeneral + thaiTimeFormat + timeTitle;
            boldBuilder = new SpannableStringBuilder(appointment);

            boldBuilder.setSpan(new RelativeSizeSpan(1.1f), displayThaiGeneral.length(), displayThaiGeneral.length() + thaiDateFormat.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            boldBuilder.setSpan(new ForegroundColorSpan(themeColor), displayThaiGeneral.length(), displayThaiGeneral.length() + thaiDateFormat.length(), colorAppointment);


            // The time span starts after the label, date and time label; continuing the example
            // with a 6-character time label and a 6-character time, it covers 27 to 33, leaving
            // the trailing time_title text unstyled.
            boldBuilder.setSpan(new RelativeSizeSpan(1.1f), displayThaiGeneral.length() + thaiDateFormat.length() + displayTimeThaiGeneral.length(), displayThaiGeneral.length() + thaiDateFormat.length() + displayTimeThaiGeneral.length() + thaiTimeFormat.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            boldBuilder.setSpan(new ForegroundColorSpan(themeColor), displayThaiGeneral.length() + thaiDateFormat.length() + displayTimeThaiGeneral.length(), displayThaiGeneral.length() + thaiDateFormat.length() + displayTimeThaiGeneral.length() + thaiTimeFormat.length(), colorAppointment);

        }
        return boldBuilder;
    }
    private void reloadResults() {
        // Initialize paged list building
        results = new LivePagedListBuilder<>(getApiService().pagedByKind(labGroup), CommonUtils.createDefaultConfig()).setBoundaryCallback(new ResultListener()).build();
    }

    public void loadLabGroup(int labGroup, boolean fromOverView) {
        this.labGroup = labGroup;
        this.fromOverView = fromOverView;
        reloadResults();
    }

    void refresh() {
        // Invalidating makes LivePagedListBuilder take a new data source from the factory and post
        // a new PagedList to the same results LiveData; before the first list exists this does
        // nothing.
        PagedList<LabResult> current = results.getValue();
        if (current != null) {
            current.getDataSource().invalidate();
        }
    }

    /**
     * Only defers to the default callback, so reaching the end of stored rows starts no further
     * load for lab results.
     */
    class ResultListener extends PagedList.BoundaryCallback<LabResult> {
        @Override
        public void onItemAtEndLoaded(LabResult labResult) {
            super.onItemAtEndLoaded(labResult);
        }
    }
}
