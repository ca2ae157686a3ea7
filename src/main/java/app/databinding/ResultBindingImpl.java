/*
 * Fills a detail panel from an Insurance record and ties a loading frame and a retry button to an
 * AppointmentViewModel. The bits of mDirtyFlags mark the loading flag (1), the Insurance (2), the
 * view model (4) and a full refresh (8). Masks pick which values are recomputed and which views
 * are written: 0xA means Insurance or full refresh, 0xD means loading, view model or full refresh,
 * and 0xE means Insurance, view model or full refresh. executeBindings also sets higher bits on
 * its local copy of the flags to record which empty-name branches it took, and later steps read
 * those bits to work out the combined visibility.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data.model.Insurance;
import app.util.DateUtils;
import ui.listener.ClickRelay;
import appointment.AppointmentViewModel;

public class ResultBindingImpl extends SwipeListBinding2 implements ClickRelay.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mDateLayout;
    private final LinearLayout mAmountLayout;
    private final LinearLayout mDetailLayout;
    private final AppCompatTextView mDetailText;
    private final AppCompatTextView mDateText;
    private final AppCompatTextView mAmountText;
    private final AppCompatTextView mStatusText;
    private final AppCompatTextView mMessageText;
    private final AppCompatTextView mLoadingView;
    private final RelativeLayout mRoot;
    private final LinearLayout mContentLayout;
    private final AppCompatButton mRetryButton;
    private final View mDividerView;
    private long mDirtyFlags = -1L;
    /**
     * The single relay attached to the retry button; dispatchClick ignores its id.
     */
    private final View.OnClickListener mCallback;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 14 to 16 are found by layout id; the other slots come from layout tags.
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.data_not_found, 14);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.swr, 15);
        sViewsWithIds.put(th.or.galrilix.bhr.R.id.tv__last_update, 16);
    }

    public ResultBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private ResultBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 reserves one observable slot, which executeBindings fills with the view model's
        // loading flag.
        super(bindingComponent, view, 1, (LinearLayout) objArr[14], (FrameLayout) objArr[13],
                (SwipeRefreshLayout) objArr[15], (AppCompatTextView) objArr[16]);
        this.mRoot = (RelativeLayout) objArr[0];
        this.mRoot.setTag(null);
        this.mRetryButton = (AppCompatButton) objArr[1];
        this.mRetryButton.setTag(null);
        this.mContentLayout = (LinearLayout) objArr[10];
        this.mContentLayout.setTag(null);
        this.mLoadingView = (AppCompatTextView) objArr[11];
        this.mLoadingView.setTag(null);
        this.mDividerView = (View) objArr[12];
        this.mDividerView.setTag(null);
        this.mDetailLayout = (LinearLayout) objArr[2];
        this.mDetailLayout.setTag(null);
        this.mDetailText = (AppCompatTextView) objArr[3];
        this.mDetailText.setTag(null);
        this.mDateText = (AppCompatTextView) objArr[4];
        this.mDateText.setTag(null);
        this.mDateLayout = (LinearLayout) objArr[5];
        this.mDateLayout.setTag(null);
        this.mAmountText = (AppCompatTextView) objArr[6];
        this.mAmountText.setTag(null);
        this.mAmountLayout = (LinearLayout) objArr[7];
        this.mAmountLayout.setTag(null);
        this.mStatusText = (AppCompatTextView) objArr[8];
        this.mStatusText.setTag(null);
        this.mMessageText = (AppCompatTextView) objArr[9];
        this.mMessageText.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(view);
        this.mCallback = new ClickRelay(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-refresh bit and the only bit that attaches the retry listener.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        switch (n) {
            case 0:
                return this.onChangeViewModelState((ObservableBoolean) object, n2);
        }
        return false;
    }

    private boolean onChangeViewModelState(ObservableBoolean observableBoolean, int n) {
        // ObservableBoolean signals its changes with property id 0, so only that id marks bit 1
        // and schedules a rebind.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int n, Object object) {
        // Id 37 takes the Insurance and id 61 the view model; any other id returns false.
        if (37 == n) {
            this.setListViewModel((Insurance) object);
        } else {
            if (61 != n) {
                return false;
            }
            this.setViewModel((AppointmentViewModel) object);
        }
        return true;
    }

    @Override
    public void setListViewModel(Insurance insurance) {
        this.listViewModel = insurance;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AppointmentViewModel appointmentViewModel) {
        this.viewModel = appointmentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Insurance listViewModel = this.listViewModel;
        AppointmentViewModel appointmentViewModel = this.viewModel;
        int visibility = 0;
        String mainInsuranceCode;
        String mainInsuranceName;
        boolean empty;
        String subInsuranceName;
        boolean hospitalSubEmpty;
        int dateVisibility;
        int hospitalSubVisibility;
        String formatLongDate;
        String hospitalSubName;
        String hospitalMainName;
        // The main insurance code and name feed both the empty check below and
        // combineInsuranceName, so they are read whenever the Insurance or the view model changed.
        if ((dirtyFlags & 0xEL) != 0L) {
            if (listViewModel != null) {
                mainInsuranceCode = listViewModel.getMainInsuranceCode();
                mainInsuranceName = listViewModel.getMainInsuranceName();
            } else {
                mainInsuranceCode = null;
                mainInsuranceName = null;
            }
            long modelDirty = dirtyFlags & 0xAL;
            // Bit 32 records an empty main insurance name and bit 16 a present one; only bit 32 is
            // read again, in the sub-insurance check further down.
            if (modelDirty != 0L) {
                empty = TextUtils.isEmpty(mainInsuranceName);
                if (modelDirty != 0L) {
                    if (empty) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }
            } else {
                empty = false;
            }
            long detailDirty = dirtyFlags & 0xAL;
            if (detailDirty != 0L) {
                Date startDate;
                if (listViewModel != null) {
                    startDate = listViewModel.getStartDate();
                    hospitalMainName = listViewModel.getHospitalMainName();
                    hospitalSubName = listViewModel.getHospitalSubName();
                    subInsuranceName = listViewModel.getSubInsuranceName();
                } else {
                    subInsuranceName = null;
                    startDate = null;
                    hospitalMainName = null;
                    hospitalSubName = null;
                }
                boolean noStartDate = startDate == null;
                // formatLongDate is called even when startDate is null; in that case
                // dateVisibility hides the row that would show its result.
                formatLongDate = DateUtils.formatLongDate(startDate);
                hospitalSubEmpty = TextUtils.isEmpty(hospitalSubName);
                if (detailDirty != 0L) {
                    dirtyFlags |= noStartDate ? 128L : 64L;
                }
                // Bit 0x800 (2048) records an empty hospital sub name; only that bit is read
                // again, when the content layout's visibility is decided.
                if ((dirtyFlags & 0xAL) != 0L) {
                    if (hospitalSubEmpty) {
                        dirtyFlags |= 2048L | 0x20000L;
                    } else {
                        dirtyFlags |= 1024L | 65536L;
                    }
                }
                // 8 is GONE and 0 is VISIBLE: a missing start date hides the date row, and an
                // empty hospital sub name hides its row.
                dateVisibility = noStartDate ? 8 : 0;
                hospitalSubVisibility = hospitalSubEmpty ? 8 : 0;
            } else {
                subInsuranceName = null;
                hospitalMainName = null;
                formatLongDate = null;
                hospitalSubName = null;
                hospitalSubEmpty = false;
                dateVisibility = 0;
                hospitalSubVisibility = 0;
            }
        } else {
            subInsuranceName = null;
            mainInsuranceCode = null;
            mainInsuranceName = null;
            hospitalMainName = null;
            formatLongDate = null;
            hospitalSubName = null;
            empty = false;
            hospitalSubEmpty = false;
            dateVisibility = 0;
            hospitalSubVisibility = 0;
        }
        String combineInsuranceName;
        int loadingVisibility;
        if ((dirtyFlags & 0xFL) != 0L) {
            // The combined name needs a view model. With only the loading bit set, this value
            // stays null, but mDetailText is written only on 0xE passes, so it is not cleared
            // then.
            combineInsuranceName = (dirtyFlags & 0xEL) != 0L && appointmentViewModel != null
                    ? appointmentViewModel.combineInsuranceName(mainInsuranceName, mainInsuranceCode) : null;
            long loadingDirty = dirtyFlags & 0xDL;
            if (loadingDirty != 0L) {
                ObservableBoolean loading = appointmentViewModel != null ? appointmentViewModel.getLoading() : null;
                // Links the current view model's loading flag to slot 0, so its later changes
                // arrive through onFieldChange and set bit 1.
                updateRegistration(0, loading);
                boolean g;
                if (loading != null) {
                    g = loading.get();
                } else {
                    g = false;
                }
                if (loadingDirty != 0L) {
                    dirtyFlags |= g ? 32768L : 16384L;
                }
                // A true loading flag shows frameLayout; a false one, or no view model, hides it.
                if (!g) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
        } else {
            combineInsuranceName = null;
            loadingVisibility = 0;
        }
        // Only meaningful when the hospital sub name is empty (flag 0x800)
        boolean b;
        // The 0x800 bit is set only by the detail block earlier in this same pass, so this check
        // must stay after that block; placed earlier, b would always be false.
        if ((dirtyFlags & 0x800L) != 0L) {
            b = !TextUtils.isEmpty(hospitalMainName);
        } else {
            b = false;
        }
        // Only meaningful when the main insurance name is empty (flag 0x20)
        boolean subEmpty;
        if ((dirtyFlags & 0x20L) != 0L) {
            subEmpty = TextUtils.isEmpty(subInsuranceName);
        } else {
            subEmpty = false;
        }
        long resultDirty = dirtyFlags & 0xAL;
        int dividerVisibility;
        if (resultDirty != 0L) {
            // This step combines the branch results. subEmpty stays true only when both insurance
            // names are empty, and b stays true only when the hospital sub name is empty and the
            // main one is not. For example, an empty sub name with a main name of "X" gives b true
            // and a VISIBLE content layout, while a non-empty sub name gives GONE.
            if (!empty) {
                subEmpty = false;
            }
            if (!hospitalSubEmpty) {
                b = false;
            }
            if (resultDirty != 0L) {
                dirtyFlags |= subEmpty ? 512L : 256L;
            }
            if ((dirtyFlags & 0xAL) != 0L) {
                dirtyFlags |= b ? 8192L : 4096L;
            }
            // For example, empty main and sub insurance names make the divider and the detail
            // layout GONE, while a non-empty main name keeps both VISIBLE.
            if (subEmpty) {
                dividerVisibility = 8;
            } else {
                dividerVisibility = 0;
            }
            visibility = b ? 0 : 8;
        } else {
            dividerVisibility = 0;
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            this.mRetryButton.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0xAL) != 0L) {
            this.mContentLayout.setVisibility(visibility);
            // mLoadingView and mMessageText both receive the hospital main name, and mAmountText
            // shows the formatted start date.
            TextViewBindingAdapter.setText(this.mLoadingView, hospitalMainName);
            this.mDividerView.setVisibility(dividerVisibility);
            this.mDetailLayout.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.mDateText, subInsuranceName);
            this.mDateLayout.setVisibility(dateVisibility);
            TextViewBindingAdapter.setText(this.mAmountText, formatLongDate);
            this.mAmountLayout.setVisibility(hospitalSubVisibility);
            TextViewBindingAdapter.setText(this.mStatusText, hospitalSubName);
            TextViewBindingAdapter.setText(this.mMessageText, hospitalMainName);
        }
        if ((dirtyFlags & 0xEL) != 0L) {
            TextViewBindingAdapter.setText(this.mDetailText, combineInsuranceName);
        }
        // A change to the loading flag alone (bit 1) skips every text update above and reaches
        // only this visibility write.
        if ((dirtyFlags & 0xDL) != 0L) {
            this.frameLayout.setVisibility(loadingVisibility);
        }
    }

    @Override
    public final void dispatchClick(int n, View view) {
        AppointmentViewModel appointmentViewModel = this.viewModel;
        // A click before any view model is set does nothing.
        if (appointmentViewModel != null) {
            appointmentViewModel.onRetryClick();
        }
    }
}
