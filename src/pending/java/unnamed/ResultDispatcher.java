/*
 * One consumer class whose behaviour depends on kind. Kind 0 hands the result to a
 * PageContentAdapter. Kind 1 delivers it to every consumer waiting in ResultRegistry under a
 * string key. Any other kind runs a ResultProcessor on a ResultSource with a fresh ComposeSaver.
 * The type of target depends on kind, and each branch casts it to the type that branch needs.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultDispatcher implements ResultConsumer {
    public final Object target;
    public final byte kind;

    @Override
    public final void accept(Object anInstance) {
        switch (this.kind) {
            case 0:
                {
                    ResultHolder typefaceResult = (ResultHolder) anInstance;
                    // A null result becomes ResultHolder(-3), so onTypefaceResult never receives
                    // null.
                    ResultHolder typefaceResult2 = typefaceResult == null ? new ResultHolder(-3) : typefaceResult;
                    ((PageContentAdapter) this.target).onTypefaceResult(typefaceResult2);
                    return;
                }
            case 1:
                {
                    ResultHolder typefaceResult3 = (ResultHolder) anInstance;
                    ArrayList arrayList;
                    // The waiting list is read and removed while the lock is held, and its
                    // consumers are called only after the lock is released. If no list is waiting
                    // for the key, the method returns without doing anything.
                    synchronized (ResultRegistry.LOCK) {
                        PendingReplies pendingReplies = ResultRegistry.PENDING;
                        arrayList = (ArrayList) pendingReplies.get((String) this.target);
                        if (arrayList == null) {
                            return;
                        }
                        pendingReplies.remove((String) this.target);
                    }
                    // Every detached consumer receives the same result object, in list order.
                    for (int i2 = 0; i2 < arrayList.size(); i2++) {
                        ((ResultConsumer) arrayList.get(i2)).accept(typefaceResult3);
                    }
                    return;
                }
            default:
                {
                    ResultSource resultSource = (ResultSource) anInstance;
                    // Each call builds a new saver with two empty lists.
                    ComposeSaver composeSaver = new ComposeSaver(new ArrayList(), new ArrayList(), false, (byte) 13);
                    ((ResultProcessor) this.target).process(resultSource, composeSaver);
                    return;
                }
        }
    }

    public ResultDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
