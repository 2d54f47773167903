/*
 * Common state for a layer renderer: the constructor copies context, template, ad data, source
 * bitmap and asset lookup out of a LayerParams holder, and subclasses implement render to build
 * layerBitmap from them.
 */
package app.layer;

import android.content.Context;
import android.graphics.Bitmap;

import com.greedygame.android.imageprocessing.AssetInterface;
import com.greedygame.android.imageprocessing.NativeAdAsset;

import java.util.List;

import model.EffectOperation;
import model.Template;

public abstract class BaseLayer {
    public Context context;
    public Template template;
    public AssetInterface asset;

    public Bitmap sourceBitmap;
    public Bitmap layerBitmap;

    public List<EffectOperation> operations;

    public NativeAdAsset nativeAd;

    public String errorMessage;

    /**
     * template must be non-null, since its operations list is read here; the list is shared with
     * the template by reference, not copied.
     */
    public BaseLayer(LayerParams layerParams) {
        context = layerParams.context;
        template = layerParams.template;
        nativeAd = layerParams.nativeAd;
        sourceBitmap = layerParams.sourceBitmap;
        asset = layerParams.asset;
        this.operations = template.operations;
    }
    public abstract Bitmap render();

    public static class LayerParams{
        public Context context;
        public Template template;
        public Bitmap sourceBitmap;
        public AssetInterface asset;

        public NativeAdAsset nativeAd;
    }
}
