/*
 * Keeps a result LiveData and an error LiveData, each exposed under two names that refer to the
 * same object. reload has no work to do here.
 */
package app.books;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

public final class ResultViewModel extends BaseViewModel {
    public final MutableLiveData _result;

    public final MutableLiveData result;

    public final MutableLiveData _error;

    public final MutableLiveData error;

    public ResultViewModel() {
        MutableLiveData mutableLiveData = new MutableLiveData<>();
        this._result = mutableLiveData;
        this.result = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData<>();
        this._error = mutableLiveData2;
        this.error = mutableLiveData2;
    }

    @Override
    public final void reload() {
    }

}
