/*
 * A single untyped field, scopeStack, takes a different kind of object depending on the
 * constructor, and each method casts it to the kind it needs. onBitmapReady needs an ImageTarget,
 * while checkAllClosed, expectScope and currentScope need an ArrayDeque of Long scopes. The
 * ResourceHelper2 constructor instead stores a scoped provider chain, so a caller must pair each
 * constructor with the matching methods.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;

public final class DataItemReader implements Transformer {
    public final Object scopeStack;

    /**
     * Byte 3 gives an AtomicInteger and any other byte an empty ArrayDeque with initial capacity
     * 16. Only the deque form works with the scope methods.
     */
    public DataItemReader(byte b) {
        switch (b) {
            case 3:
                this.scopeStack = new AtomicInteger();
                return;
            default:
                this.scopeStack = new ArrayDeque(16);
                return;
        }
    }

    public DataItemReader(Object obj) {
        this.scopeStack = obj;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        ImageView imageView = ((ImageTarget) this.scopeStack).imageView;
        imageView.setVisibility(0);
        imageView.setImageBitmap(bitmap);
    }

    public void checkAllClosed() throws IOException {
        // Fails when any scope is still open, reporting the stack size and the scope on top.
        if (!((ArrayDeque) this.scopeStack).isEmpty()) {
            StringBuilder sb = new StringBuilder("data item not completed, stackSize: ");
            sb.append(((ArrayDeque) this.scopeStack).size());
            sb.append(" scope: ");
            sb.append(currentScope());
            throw new IOException(sb.toString());
        }
    }

    /**
     * Throws only when the top scope differs from the expected one and is -1 or -2. For example,
     * expecting 5 with -1 on top throws a message ending in "-1", while expecting 5 with 7 on top
     * returns quietly.
     */
    public void expectScope(long j) throws IOException {
        long currentScope = currentScope();
        if (currentScope != j) {
            long j2 = -2;
            if (currentScope != -1) {
                if (currentScope != -2) {
                    return;
                }
            } else {
                j2 = -1;
            }
            StringBuilder v = StringConcat.withLong(j, "expected non-string scope or scope ", " but found ");
            v.append(j2);
            throw new IOException(v.toString());
        }
    }

    public long currentScope() {
        // An empty stack reads as scope 0. Otherwise the top Long is returned without being
        // removed.
        return ((ArrayDeque) this.scopeStack).isEmpty() ? 0L : ((Long) ((ArrayDeque) this.scopeStack).peek()).longValue();
    }

    /**
     * Builds scoped providers over one UpdateManagerHolder, each later one taking earlier ones as
     * inputs, and keeps only the last. The byte arguments are passed through as given.
     */
    public DataItemReader(ResourceHelper2 resourceHelper2) {
        UpdateManagerHolder holder = new UpdateManagerHolder(resourceHelper2);
        ValueProvider moduleProvider = Providers.scoped(new ModuleProvider(holder, (byte) 12));
        ValueProvider coordinatorProvider = Providers.scoped(new SessionCoordinator(holder, moduleProvider, (byte) 27));
        ValueProvider delegateProvider = Providers.scoped(new MultiplexedDelegate(holder, (byte) 14));
        ValueProvider typeHolderProvider = Providers.scoped(new MultiTypeHolder(coordinatorProvider, delegateProvider, holder, (byte) 16));
        this.scopeStack = Providers.scoped(new MultiplexedDelegate(typeHolderProvider, (byte) 15));
    }
}
