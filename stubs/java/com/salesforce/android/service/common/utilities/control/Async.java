// Stand-in for the Salesforce service SDK's com.salesforce.android.service.common.utilities.control.Async:
// a result that onResult hands to its handler. The stand-in's results are ready when created, so
// the handler runs right away.
package com.salesforce.android.service.common.utilities.control;

public class Async<T> {

    private final T result;

    public Async(T result) {
        this.result = result;
    }

    public Async<T> onResult(ResultHandler<? super T> handler) {
        handler.handleResult(this, result);
        return this;
    }

    public interface ResultHandler<T> {
        void handleResult(Async<?> async, T result);
    }
}
