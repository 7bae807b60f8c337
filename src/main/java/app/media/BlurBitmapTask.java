/*
 * Looks up the overlay's bitmap in the registry's bitmapStore, using the key in the holder's
 * options, and optionally blurs it with RenderScript's intrinsic blur. It then posts the resulting
 * drawable to the main thread inside a SetDrawableRunnable. run does the heavy work on the
 * background task, and only the hand-off goes through MainThread.handler. Nothing is posted when
 * no bitmap is stored under the key.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import registry.OverlayOptions;
import registry.ServiceRegistry;
import util.BackgroundTask;
import util.MainThread;
import util.SubscriptionPrice;

import java.util.Map;

public final class BlurBitmapTask extends BackgroundTask {
    public final OverlayHolder holder;

    public BlurBitmapTask(OverlayHolder overlayHolder) {
        super();
        this.holder = overlayHolder;
    }

    @Override
    public final void run() {
        SubscriptionPrice bitmapStore = ServiceRegistry.instance.bitmapStore;
        Integer bitmapKey = this.holder.info.options.bitmapKey;
        Bitmap bitmap = (Bitmap) ((Map) bitmapStore.bitmaps).get(bitmapKey);
        if (bitmap != null) {
            OverlayHolder overlayHolder = this.holder;
            Context context = overlayHolder.context;
            OverlayOptions options = overlayHolder.info.options;
            boolean blurEnabled = options.blurEnabled;
            float blurRadius = options.blurRadius;
            BitmapDrawable drawable;
            // The intrinsic blur accepts radii in the range (0, 25], so a radius of 0 or 30 skips
            // blurring and the stored bitmap is wrapped as it is.
            if (blurEnabled && !(blurRadius <= 0.0f) && !(blurRadius > 25.0f)) {
                RenderScript renderScript = null;
                try {
                    // The blur reads from source and writes into blurred, a second bitmap with the
                    // same size, so the bitmap held in bitmapStore is not written by this path.
                    Bitmap source = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                    Bitmap blurred = Bitmap.createBitmap(source);
                    renderScript = RenderScript.create(context);
                    ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                    Allocation input = Allocation.createFromBitmap(renderScript, source);
                    Allocation output = Allocation.createFromBitmap(renderScript, blurred);
                    blur.setRadius(blurRadius);
                    blur.setInput(input);
                    blur.forEach(output);
                    // copyTo moves the script's result from the output allocation into blurred's
                    // pixels. The RenderScript context itself is released in finally, so it is
                    // freed even when a step throws and the unblurred fallback is used.
                    output.copyTo(blurred);
                    input.destroy();
                    output.destroy();
                    blur.destroy();
                    drawable = new BitmapDrawable(context.getResources(), blurred);
                } catch (RuntimeException e) {
                    // Fall back to the unblurred bitmap
                    drawable = new BitmapDrawable(context.getResources(), bitmap);
                } finally {
                    if (renderScript != null) {
                        renderScript.destroy();
                    }
                }
            } else {
                drawable = new BitmapDrawable(context.getResources(), bitmap);
            }
            MainThread.handler.post(new SetDrawableRunnable(this, drawable));
        }
    }
}
