package com.xdlm.basemodule.request;

import com.xdlm.basemodule.mode.HttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer of an API answer: code 200 hands the data to onSuccess; any other code goes to
 * onFailure with that code and the server's msg, and a failed request goes there with the HTTP
 * status, or ERROR_CODE when there was no HTTP answer.
 */
public abstract class BaseObserver<T> implements Observer<HttpResult<T>> {

    public static final int SUCCESS_CODE = 200;
    public static final int ERROR_CODE = -1;
    /**
     * Set only by onNext; stays false if the stream completes without an answer.
     */
    private boolean success;

    public abstract void onSuccess(T data);

    public abstract void onFailure(int code, Throwable e);

    /**
     * Runs last, after onSuccess or onFailure; isFlag is true when the answer had the success code.
     */
    public void onComplete(boolean isFlag) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(HttpResult<T> result) {
        success = result.getCode() == SUCCESS_CODE;
        if (success) {
            onSuccess(result.getData());
        } else {
            // The server's msg becomes the message of the Throwable; a null msg gives a null
            // message.
            onFailure(result.getCode(), new Throwable(result.getMsg()));
        }
    }

    @Override
    public void onError(Throwable e) {
        // Retrofit reports a non-2xx answer as an HttpException carrying its status; anything
        // else, such as no connection, gives ERROR_CODE. RxJava calls onComplete() only without an
        // error, so the last step runs here.
        onFailure(e instanceof HttpException ? ((HttpException) e).code() : ERROR_CODE, e);
        onComplete(false);
    }

    @Override
    public void onComplete() {
        onComplete(success);
    }
}
