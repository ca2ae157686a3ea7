/*
 * Presenter for the laser-code step: owns the LaserCodeViewModel the layout fills and routes
 * button clicks to the LaserCodeView.
 */
package lasercode;

import scheduler.SchedulerProvider;

import app.base.BaseViewModel;
import app.model2.PersonRecord;
import app.store.StoreDao;

public class LaserCodePresenter extends BaseViewModel<LaserCodeView> {

    public LaserCodeViewModel getViewModel() {
        return viewModel;
    }

    private LaserCodeViewModel viewModel;

    public LaserCodePresenter(StoreDao storeDao, SchedulerProvider schedulers) {
        super(storeDao, schedulers);
        viewModel = new LaserCodeViewModel();
    }

    /**
     * Moves forward only when the view model validates; otherwise its error id is set instead.
     */
    public void onNextClicked() {
        if (viewModel.validate())
            getView().navigateToNextStep();
    }

    public void onBackClicked() {
        getView().navigateToPreviousStep();
    }

    /**
     * Mutates and returns the same record; the code is null unless all three parts are non-empty.
     */
    public PersonRecord attachLaserCode(PersonRecord registerBody) {
        registerBody.setLaserCode(viewModel.getLaserCode());
        return registerBody;
    }

}
