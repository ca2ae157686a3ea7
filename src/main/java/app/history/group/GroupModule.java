/*
 * Builds a LabGroupViewModel from the store and scheduler it is given; GroupFactory calls
 * createGroup once per requested instance.
 */
package app.history.group;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import th.or.galrilix.bhr.ui.history.lab.group.LabGroupViewModel;

public class GroupModule {

    LabGroupViewModel createGroup(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new LabGroupViewModel(storeDao, schedulerProvider);
    }
}
