/*
 * Renders one frame-style layer. It takes a bitmap sized to the template layout from the pool and
 * draws onto it either a cached frame image (type "frame") or a drawable icon picked from the
 * native ad's call-to-action text (type "cta_icon"). It then applies the template's effect
 * operations in list order. Each drop shadow replaces layerBitmap with a new bitmap, so later
 * operations work on the shadowed result. When the image cannot be loaded, render records
 * errorMessage, marks the template invalid and returns null, so callers must check for null.
 */
package app.layer;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.greedygame.android.commons.bitmappool.GlideBitmapPool;
import com.greedygame.android.commons.utilities.FileUtils;
import com.greedygame.android.commons.utilities.Logger;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import cta.IconKeywords;
import model.EffectOperation;
import model.HorizontalAlign;
import model.VerticalAlign;
import style.AlignmentSpec;

public class FrameLayer extends BaseLayer{
    private static final String TAG = "FrmLayr";

    /**
     * Holds the operation being applied by render; after render it still refers to the last
     * operation in the list.
     */
    public EffectOperation currentOperation;
    public FrameLayer(LayerParams layerParams) {
        super(layerParams);
    }

    @Override
    public Bitmap render() {
        Logger.d(TAG,"Frame layer started");
        // The target matches the layout size and takes the source bitmap's config, so sourceBitmap
        // must be set before render.
        layerBitmap = GlideBitmapPool.getBitmap((int) template.layout.size.getWidth(),
                (int) template.layout.size.getHeight(),sourceBitmap.getConfig());
        Canvas canvas = new Canvas(layerBitmap);
        Bitmap frameBm=null;
        // Types other than the two handled below load no image, leaving frameBm null.
        if(template.type.equals("frame")){
            frameBm = FileUtils.readBitmap(asset.getCachedPath(template.source).toString());

            if(frameBm!=null){
                // Scaling ignores aspect ratio and uses no filtering, so a 300x100 image becomes
                // 200x200 for a 200x200 layout.
                frameBm = Bitmap.createScaledBitmap(frameBm,
                        (int) template.layout.size.getWidth(),
                        (int) template.layout.size.getHeight(),false);

            }
            // Failure is reported through errorMessage and template.invalid rather than by
            // throwing.
            if(frameBm==null){
                errorMessage = "Frame not available";
                Logger.d(TAG,"[ERROR] Frame not available");
                template.invalid=true;
                return null;
            }
        }else if(template.type.equals("cta_icon")){

            Resources res = context.getResources();
            String ctaText = nativeAd.cta;
            int id;
            // The keyword table is refilled on each cta_icon render, and put replaces any earlier
            // entry for the same icon name.
            IconKeywords.keywords.put("gg_knowicon", new String[]{"learn", "read", "click", "started"});
            IconKeywords.keywords.put("gg_learnicon", new String[]{"find", "discover", "check"});
            IconKeywords.keywords.put("gg_downloadicon", new String[]{"download", "install", "app"});
            IconKeywords.keywords.put("gg_playicon", new String[]{"watch", "video"});
            IconKeywords.keywords.put("gg_buyicon", new String[]{"shop", "buy", "order"});
            IconKeywords.keywords.put("gg_bookicon", new String[]{"book"});
            IconKeywords.keywords.put("gg_signinicon", new String[]{"sign", "subscribe", "join", "register"});

            // the first word of the CTA text that matches a keyword picks the icon
            String resName = "gg_learnicon";
            boolean matched = false;
            search:
            for (String word : ctaText.split("\\s+")) {
                String lower = word.toLowerCase();
                Iterator iterator = IconKeywords.keywords.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (Arrays.asList((Object[]) entry.getValue()).contains(lower)) {
                        resName = (String) entry.getKey();
                        matched = true;
                        // The labelled break leaves both loops at the first hit, so earlier words
                        // win: "Watch and Buy" gives gg_playicon.
                        break search;
                    }
                }
            }
            // With no hit, resName keeps its gg_learnicon default.
            if (!matched) {
                Logger.d("CtaUtil", "Going to default icon");
            }
            // The drawable is looked up by name in this app's package; getIdentifier returns 0
            // when no such resource exists.
            id=res.getIdentifier(resName,"drawable",context.getPackageName());
            frameBm = BitmapFactory.decodeResource(context.getResources(),id);
            frameBm = Bitmap.createScaledBitmap(frameBm,
                    (int) template.layout.size.getWidth(),
                    (int) template.layout.size.getHeight(),false);

            if(frameBm==null){
                errorMessage = "Cta icon not available";
                Logger.d(TAG,"[ERROR] Cta icon not available");
                template.invalid=true;
                return null;
            }
        }
        AlignmentSpec alignment = template.layout.alignment;

        HorizontalAlign horizontalAlign = alignment.horizontalAlign;
        VerticalAlign verticalAlign = alignment.getVerticalAlign();

        // dstX and dstY stay 0 for any alignment value the switches below do not list.
        int dstX=0, dstY=0;

        switch (horizontalAlign){
            case LEFT:
                dstX=0;
                break;
            case CENTER:
                dstX=(canvas.getWidth()-layerBitmap.getWidth())/2;
                break;
            case RIGHT:
                dstX=canvas.getWidth()-layerBitmap.getWidth();
                break;
        }

        switch (verticalAlign){
            case TOP:
                dstY=0;
                break;
            case CENTER:
                dstY=(canvas.getHeight()-layerBitmap.getHeight())/2;
                break;
            case BOTTOM:
                dstY=canvas.getHeight()-layerBitmap.getHeight();
                break;
        }

        canvas.drawBitmap(frameBm, dstX, dstY, null);

        // Operations run in template order, each reading the current layerBitmap; unknown types
        // are only logged.
        for(int i =0;i<operations.size();i++){
            currentOperation=operations.get(i);
            switch (currentOperation.type){
                case "stroke":
                    Logger.d(TAG,"Stroke operation not supported");
                    break;

                case "color":
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    // SRC_IN with a solid color keeps each pixel's alpha and replaces its RGB,
                    // tinting the whole frame; the color must be a string Color.parseColor
                    // accepts, such as #FF0000.
                    paint.setColorFilter(new PorterDuffColorFilter(Color.parseColor(currentOperation.color.toString()), PorterDuff.Mode.SRC_IN));
                    Canvas canvasTemp = new Canvas(layerBitmap);
                    canvasTemp.drawBitmap(layerBitmap, 0, 0, paint);
                    canvas.drawBitmap(layerBitmap,0,0,null);

                    break;
                case "drop_shadow":

                    // Example: distance 10 at angle 45 gives 7.07 on each axis, truncated to offX
                    // = offY = 7, while angle 0 gives offX 10 and offY 0.
                    float offSet = currentOperation.distance;

                    // shadow offset from distance and angle, truncated to whole pixels
                    float offX = (int) (offSet * Math.cos(Math.toRadians(currentOperation.angle.intValue())));
                    float offY = (int) (offSet * Math.sin(Math.toRadians(currentOperation.angle.intValue())));

                    Bitmap originalBitmap = layerBitmap;
                    int bitmapWidth  = layerBitmap.getWidth();
                    int bitmapHeight = layerBitmap.getHeight();
                    float opacity = currentOperation.opacity;

                    // An ALPHA_8 buffer holds only the shadow's coverage, not its color.
                    Bitmap finalBitmap = GlideBitmapPool.getBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ALPHA_8);

                    Matrix originalToScaled = new Matrix();
                    RectF originalRect = new RectF(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
                    RectF scaledRect = new RectF(0, 0, bitmapWidth  - offX, bitmapHeight - offY);
                    // The layer is shrunk uniformly to fit (width - offX) x (height - offY),
                    // leaving room for the shifted shadow; a 200x200 layer with offsets of 7
                    // shrinks to 193x193.
                    originalToScaled.setRectToRect(originalRect, scaledRect, Matrix.ScaleToFit.CENTER);


                    Matrix scaledToFinal = new Matrix(originalToScaled);
                    // scaledToFinal is the same shrink followed by the shadow offset.
                    scaledToFinal.postTranslate(offX, offY);

                    // draw original (transparent) bitmap into offscreen buffer
                    Canvas maskCanvas = new Canvas(finalBitmap);
                    Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    // Opacity is treated as a fraction scaled to paint alpha, so 0.5 gives 127.
                    shadowPaint.setAlpha((int) (opacity * 255));
                    maskCanvas.drawBitmap(originalBitmap, originalToScaled, shadowPaint);

                    //cut out of this shadow the original transparent drawing
                    shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
                    // SRC_OUT keeps the shifted silhouette only where the unshifted drawing left
                    // no coverage, so the mask holds just the part of the shadow that shows beside
                    // the layer.
                    maskCanvas.drawBitmap(originalBitmap, scaledToFinal, shadowPaint);

                    // A blur radius of 2 softens the mask edges.
                    BlurMaskFilter blurMF = new BlurMaskFilter(2, BlurMaskFilter.Blur.NORMAL);

                    // reset clears the earlier alpha and SRC_OUT mode, so the mask is painted in
                    // full black.
                    shadowPaint.reset();
                    shadowPaint.setAntiAlias(true);
                    shadowPaint.setColor(Color.BLACK);
                    shadowPaint.setMaskFilter(blurMF);
                    shadowPaint.setFilterBitmap(true);

                    Bitmap sourceBitmapCopy = GlideBitmapPool.getBitmap(bitmapWidth, bitmapHeight,Bitmap.Config.ARGB_8888);
                    Canvas resultCanvas = new Canvas(sourceBitmapCopy);
                    // Drawing the alpha-only mask with this paint fills its coverage with black;
                    // the shrunk layer is then drawn on top, so the shadow shows only beyond its
                    // edges.
                    resultCanvas.drawBitmap(finalBitmap, 0, 0, shadowPaint);
                    resultCanvas.drawBitmap(originalBitmap, originalToScaled, null);

                    finalBitmap.recycle();

                    // From here on, layerBitmap is the shadowed copy, which later operations and
                    // the caller receive.
                    layerBitmap = sourceBitmapCopy;
                    break;
                default:
                    Logger.d(TAG,"Operation not supported");
            }

        }

        // Only frameBm goes back to the pool, since it is already drawn into layerBitmap;
        // layerBitmap itself is returned.
        GlideBitmapPool.putBitmap(frameBm);
        Logger.d(TAG,"Frame layer finished");

        return layerBitmap;
    }
}
