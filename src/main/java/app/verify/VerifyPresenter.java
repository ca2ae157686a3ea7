/*
 * Presenter behind the laser-code screen that owns one LaserCodeForm for its whole life. submit
 * moves the view to the next step only when the form validates, while onRetryClicked always moves
 * it to the retry step. applyLaserCode copies the joined code onto the given record and returns
 * that same record.
 */
package app.verify;

import scheduler.SchedulerProvider;

import app.base.BaseViewModel;
import app.model2.PersonRecord;
import app.store.StoreDao;

public class VerifyPresenter extends BaseViewModel<VerifyView> {

    private LaserCodeForm form ;

    public VerifyPresenter (StoreDao storeDao , SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
        form = new LaserCodeForm();
    }

    public LaserCodeForm getLaserCodeForm() {
        return form;
    }

    public void submit(){
        if (form.validate()){
            getView().showNextStep();
        }
    }

    public void onRetryClicked() {
        getView().showRetryStep();
    }

    public PersonRecord applyLaserCode(PersonRecord personRecord) {
        personRecord.setLaserCode(form.getLaserCode());
        return personRecord;
    }
}
