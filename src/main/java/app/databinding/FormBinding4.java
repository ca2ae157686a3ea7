/*
 * Keeps a birth-date form screen in step with a BirthDatePresenter. Three spinners show the day,
 * month and year held by the presenter's BirthDateViewModel, a title and subtitle reflect whether
 * that model reports an error resource, a container is shown while the presenter's loading flag is
 * true, and the button calls goNext. Observable changes and setViewModel only set bits in
 * dirtyFlags and request a rebind; executeBindings later takes and clears those bits and touches
 * only the views whose bits are set. Spinner selections flow the other way, through the three
 * inverse listeners into the model's setters, and the included toolbar binding is rebound at the
 * end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import th.or.galrilix.bhr.R;
import app.register.birthdate.BirthDateViewModel;
import app.register.birthdate.BirthDatePresenter;
import app.util.ViewUtils;
import ui.listener.ClickRelay;

public class FormBinding4 extends SpinnerFormBinding implements ClickRelay.ClickHandler{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // The three listeners write the selected spinner values back into the model (two-way binding)
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = ViewUtils.getSelectedText(spinnerFirst);

            // The presenter and its model are looked up afresh on each change, so the listener
            // follows whichever presenter setViewModel stored last; if either is null, the
            // selection is dropped rather than stored.
            BirthDatePresenter dataSource = viewModel;
            if (dataSource != null) {
                BirthDateViewModel form = dataSource.getViewModel();
                if (form != null) {
                    form.setDay(text);
                }
            }
        }
    };
    /**
     * Same path as the day listener, but the spinnerSecond selection goes to setMonth.
     */
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = ViewUtils.getSelectedText(spinnerSecond);

            BirthDatePresenter dataSource = viewModel;
            if (dataSource != null) {
                BirthDateViewModel form = dataSource.getViewModel();
                if (form != null) {
                    form.setMonth(text);
                }
            }
        }
    };
    /**
     * Same path again; the spinnerThird selection goes to setYear.
     */
    private InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = ViewUtils.getSelectedText(spinnerThird);

            BirthDatePresenter dataSource = viewModel;
            if (dataSource != null) {
                BirthDateViewModel form = dataSource.getViewModel();
                if (form != null) {
                    form.setYear(text);
                }
            }
        }
    };

    static {
        // Nine binding slots: index 0 is the root layout and index 8 receives the binding of the
        // included toolbar layout placed inside it; no view is looked up by id, so sViewsWithIds
        // stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{8}, new int[]{th.or.galrilix.bhr.R.layout.my_toolbar});
        sViewsWithIds = null;
    }

    // Bit set of bindings that must be re-evaluated on the next executeBindings()
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final AppCompatTextView titleText;
    private final AppCompatTextView subtitleText;

    public FormBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a nine-element array indexed as the static block
        // describes; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FormBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can register: 0 the toolbar, 1 the
        // form model, 2 the loading flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 3,
                (AppCompatButton)bindings[6],
                (AppCompatSpinner)bindings[2],
                (ToolbarBinding)bindings[8],
                (AppCompatSpinner)bindings[3],
                (FrameLayout)bindings[7],
                (AppCompatSpinner)bindings[4]
        );
        // Clears the tags that mapBindings used to locate each view; setRootTag below then tags
        // the root with this binding.
        this.buttonX.setTag(null);
        this.spinnerFirst.setTag(null);
        // Attaches the included toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView)bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView)bindings[5];
        this.subtitleText.setTag(null);
        this.spinnerSecond.setTag(null);
        this.containerLayout.setTag(null);
        this.spinnerThird.setTag(null);
        setRootTag(root);
        // dispatchClick ignores the id, so any click that reaches it ends in goNext.
        this.clickListener = new ClickRelay(this, 1);
        // Sets dirtyFlags to 32, so the first executeBindings wires the click listener and reads
        // every value.
        invalidateAll();
    }

    /**
     * Bit layout used throughout: 1 toolbar changed, 2 whole form changed, 4 loading flag changed,
     * 8 presenter replaced, 16 form property 66 changed, 32 full invalidation.
     */
    private boolean onChangeToolbar(ToolbarBinding obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeProgress(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 0 means the whole model changed and marks bit 2, which refreshes the spinners, the error
     * color and the subtitle; id 66 marks bit 16, which refreshes only the error-driven views
     * because 16 is outside the spinner mask 42. Any other id returns false and causes no rebind.
     */
    private boolean onChangeForm(BirthDateViewModel form, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 66) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 16L;
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration; returning true
     * tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 2:
                return onChangeProgress((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeForm((BirthDateViewModel) object, fieldId);
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 62 is accepted; false tells the caller that this layout has no such
        // variable.
        boolean z = true;
        if (62 == i) {
            setViewModel((BirthDatePresenter) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setViewModel(BirthDatePresenter birthDatePresenter) {
        this.viewModel = birthDatePresenter;
        synchronized (this) {
            // Bit 8 lies in masks 62, 58, 42 and 44, so the next pass rereads the form, the
            // loading flag and all derived view state from the new presenter, but not the bit-32
            // click wiring.
            dirtyFlags |= 8L;
        }
        // Reports the change to observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    private final View.OnClickListener clickListener;

    @Override
    public final void dispatchClick(int id, View view) {
        BirthDatePresenter presenter = viewModel;
        if (presenter != null) {
            presenter.goNext();
        }
    }

    @Override
    protected void executeBindings() {
        long flag;
        // The pending bits are copied and cleared under the lock, so a change arriving while this
        // pass runs sets new bits for a later pass instead of being lost.
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0L;
        }

        String string2 = null;
        String str = null;
        String string1 = null;
        // failed ends up holding a color int, and success starts as a 0/1 flag that is later
        // turned into a visibility.
        int failed = 0;
        BirthDatePresenter presenter = viewModel;
        boolean loading = false;
        int progressVisibility = 0;
        int success = 0;

        // Mask 62 covers bits 2, 4, 8, 16 and 32, everything derived from the presenter; a
        // toolbar-only change (bit 1) skips straight to the toolbar rebind.
        if ((62L & flag) != 0L) {
            BirthDateViewModel form = null;
            if ((58L & flag) != 0L) {
                if (presenter != null) {
                    form = presenter.getViewModel();
                }
                // Registering in slot 1 routes later changes to this model into onChangeForm;
                // passing null when there is no form drops the earlier registration.
                updateRegistration(1, form);
                // Spinner values are read only under mask 42 (bits 2, 8, 32). For example, flag 16
                // alone gives 42 & 16 = 0, so a property-66 change leaves the spinners untouched.
                if ((42L & flag) != 0L && form != null) {
                    string2 = form.getMonth();
                    str = form.getDay();
                    string1 = form.getYear();
                }

                Integer errorRes = null;
                if (form != null) {
                    errorRes = form.getErrorRes();
                }
                // A null error resource counts as success. For example, getErrorRes() returning
                // null gives success 1, the primary text color and a GONE subtitle, while any
                // non-null value gives the error color and a VISIBLE subtitle; with no form,
                // errorRes stays null and the success path is taken.
                success = (errorRes == null) ? 1 : 0;
                if ((58L & flag) != 0L) {
                    if ((success != 0)) {
                        flag = flag | 128L;
                        flag = flag | 2048L;
                    } else {
                        flag = flag | 64L;
                        flag = flag | 1024L;
                    }
                }

                // getColorFromResource resolves the color through the title view's context.
                failed = ViewDataBinding.getColorFromResource(titleText, (success != 0) ? R.color.textColorPrimary : R.color.errorColor);
                // From here on, success is reused as the subtitle's visibility.
                success = (success != 0) ? View.GONE : View.VISIBLE;
            }

            // Mask 44 covers bits 4, 8 and 32; registering the flag in slot 2 routes its later
            // toggles to onChangeProgress.
            if ((44L & flag) != 0L) {
                ObservableBoolean observable = null;
                if (presenter != null) {
                    observable = presenter.getLoading();
                }
                updateRegistration(2, observable);
                if (observable != null) {
                    loading = observable.get();
                }
                if ((44L & flag) != 0L) {
                    if (loading) {
                        flag = flag | 512L;
                    } else {
                        flag = flag | 256L;
                    }
                }
                // A missing presenter or flag leaves loading false, so the container is GONE.
                progressVisibility = (loading) ? View.VISIBLE : View.GONE;
            }
        }

        // Bit 32 is set only by invalidateAll, so the click listener is attached after
        // construction and again on later full invalidations.
        if ((32L & flag) != 0L) {
            this.buttonX.setOnClickListener(clickListener);
        }

        // Each spinner receives the listener that writes back to the matching day, month or year
        // setter.
        if ((42L & flag) != 0L) {
            ViewUtils.setSpinnerSelection(spinnerFirst, str, firstTextListener);
            ViewUtils.setSpinnerSelection(spinnerSecond, string2, secondTextListener);
            ViewUtils.setSpinnerSelection(spinnerThird, string1, thirdTextListener);
        }

        if ((58L & flag) != 0L) {
            this.titleText.setTextColor(failed);
            this.subtitleText.setVisibility(success);
        }
        if ((44L & flag) != 0L) {
            this.containerLayout.setVisibility(progressVisibility);
        }
        // The toolbar binding is asked to run its own pending bindings on every pass, whatever
        // bits were set here.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the toolbar counts.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: any other pending bits are replaced by 32, which masks
            // 62, 58, 42 and 44 all include, so every view is refreshed.
            this.dirtyFlags = 32L;
        }
        this.toolbar.invalidateAll();
        super.requestRebind();
    }
}
