/*
 * Tile view that inflates a layout containing an image and binds tile items to it. Bind subscribes
 * a mapper to the item's image observable, and unbind removes the observers tied to the shared
 * lifecycle listener. That listener is attached and detached as the view enters and leaves the
 * window.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class ImageTileView extends FrameLayout implements TileViewBinder {

    public final ViewScope2 lifecycleListener;

    public final PageDelegate binding;

    public ImageTileView(Context context, String testTag, ResourceHelper2 resourceHelper, ViewScope2 lifecycleListener2) {
        super(context, null, 0);
        this.lifecycleListener = lifecycleListener2;
        // Passing this as root adds the inflated children directly to the frame.
        LayoutInflater.from(context).inflate(R.layout.playergp_base_default_smart_text_image_view, this);
        int imageId = R.id.image;
        ImageView imageView = (ImageView) PlayerInfoComposables.findChildViewById(this, imageId);
        if (imageView != null) {
            this.binding = new PageDelegate(this, imageView, (byte) 11);
            return;
        }
        // Reached only when the image child is absent; the message names the missing id's
        // resource.
        Logger5.throwNullPointer("Missing required view with ID: ".concat(getResources().getResourceName(imageId)));
        throw null;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.lifecycleListener.attach();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.lifecycleListener.detach();
    }

    @Override
    public final void unbind(TileItem tileItem) {
        ((TileItemImpl) tileItem).image.removeObservers(this.lifecycleListener);
    }

    @Override
    public final void bind(TileItem tileItem) {
        ((TileItemImpl) tileItem).image.observe(this.lifecycleListener, new ObserverWrapper(new FirstMatchMapper(this, (byte) 14), (byte) 2));
    }
}
