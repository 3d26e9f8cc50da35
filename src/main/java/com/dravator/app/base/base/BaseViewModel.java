package com.dravator.app.base.base;

import androidx.lifecycle.ViewModel;

/**
 * View model that owns one repository, created once by the subclass's initRepository().
 */
public abstract class BaseViewModel<R extends BaseRepository> extends ViewModel {
    protected R repository;

    public BaseViewModel() {
        repository = initRepository();
    }

    protected abstract R initRepository();
}
