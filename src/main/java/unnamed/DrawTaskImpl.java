/*
 * Turns each drawn view tree into session replay data. When a screen capture is present, it crops
 * every node's area out of the capture and shrinks it step by step to at most 8x8. From that small
 * image it derives color statistics and two 64-bit perceptual hashes, keeps the previous frame's
 * image when the node has barely changed, and encodes changed images as WebP. Snapshot and batch
 * work run on shared thread pools, while appends to the event queue and batch takes are serialized
 * on lock. startSession must run first to record start events and attach the draw listener to the
 * current activity's window.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.solraren.android.api.bridge.flutter.FlutterInterface;
import com.solraren.android.internal.features.sessionreplay.processing.SessionReplayProcessor$lifecycleObserver$1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import kotlin.jvm.internal.Intrinsics;

public final class DrawTaskImpl extends DrawRunnable {
    /**
     * Set to true at the end of startSession. No code shown here sets it back to false.
     */
    public boolean isSessionStarted;
    public final WindowDrawListener drawListener;
    public final ActivityProvider2 activityProvider;
    public final zo3 lifecycleHolder;
    public final ConfigHolder sessionConfig;
    public final ContextBoundProvider eventSink;
    public final EventBuffer eventBuffer;
    public final List pendingEvents;
    public final RecordQuery snapshotCollector;
    public final SessionContext sessionContext;
    public final FrameTracker frameTracker;
    public final ReplayListenerHolder replayListenerHolder;
    public final Handler mainHandler;
    public final ActivityLifecycleTracker2 activityLifecycleTracker;
    public final TouchRecorder touchRecorder;
    public final ViewPainter viewRegistry;
    public final PixelCopyCapturer snapshotCapture;
    public final AppDependencies bitmapPipeline;
    public final ProfileSession replaySettings;
    public final EventQueue eventQueue;
    public final TimestampParams sessionClock;
    public final ViewIdResolver viewIdResolver;
    public final LayoutProbe layoutProbe;
    public final CustomGroupConsent queueHolder;
    public final MultiInstanceInvalidator hitTester;
    public final TaggedLogger logger;
    /**
     * Monitor for the event queue. processSnapshot and startSession append under it, and takeBatch
     * takes and resets the batch under it, so appends never land in a batch that is being taken.
     */
    public final Object lock;
    /**
     * Built around this instance and added to the lifecycle owner's lifecycle in startSession.
     */
    public final SessionReplayProcessor$lifecycleObserver$1 lifecycleObserver;

    public DrawTaskImpl(Application application, EditTextRegistry maskingParameter, DeviceInfoHolder deviceInfo, WindowDrawListener drawListener, ActivityProvider2 activityProvider, androidx.lifecycle.k lifecycleOwner, ConfigHolder sessionConfig, ContextBoundProvider eventSink, EventBuffer eventBuffer, List pendingEvents, RecordQuery snapshotCollector, SessionContext sessionContext, FrameTracker frameTracker, ReplayListenerHolder replayListenerHolder, Handler mainHandler, ActivityLifecycleTracker2 activityLifecycleTracker, TouchRecorder touchRecorder, ViewPainter viewRegistry, PixelCopyCapturer snapshotCapture, AppDependencies bitmapPipeline, ProfileSession replaySettings, EventQueue eventQueue, TimestampParams sessionClock, ReplayOptions replayOptions, ViewIdResolver viewIdResolver, LayoutProbe layoutProbe, CustomGroupConsent queueHolder, MultiInstanceInvalidator hitTester, TaggedLogger logger) {
        super();
        Intrinsics.checkNotNullParameter(maskingParameter, "maskingParameter");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // windowRef is inherited from DrawRunnable and starts as an empty weak reference until a
        // window is known.
        this.windowRef = new WeakReference(null);
        this.drawListener = drawListener;
        this.activityProvider = activityProvider;
        this.lifecycleHolder = lifecycleOwner;
        this.sessionConfig = sessionConfig;
        this.eventSink = eventSink;
        this.eventBuffer = eventBuffer;
        this.pendingEvents = pendingEvents;
        this.snapshotCollector = snapshotCollector;
        this.sessionContext = sessionContext;
        this.frameTracker = frameTracker;
        this.replayListenerHolder = replayListenerHolder;
        this.mainHandler = mainHandler;
        this.activityLifecycleTracker = activityLifecycleTracker;
        this.touchRecorder = touchRecorder;
        this.viewRegistry = viewRegistry;
        this.snapshotCapture = snapshotCapture;
        this.bitmapPipeline = bitmapPipeline;
        this.replaySettings = replaySettings;
        this.eventQueue = eventQueue;
        this.sessionClock = sessionClock;
        this.viewIdResolver = viewIdResolver;
        this.layoutProbe = layoutProbe;
        this.queueHolder = queueHolder;
        this.hitTester = hitTester;
        this.logger = logger;
        this.lock = new Object();
        this.lifecycleObserver = new SessionReplayProcessor$lifecycleObserver$1(this);
        // Links the listener back to this runnable; dispatchSnapshot reads drawListener.owner to
        // post it again on the main handler. The listener also gets the touch recorder.
        drawListener.owner = this;
        drawListener.touchRecorder = touchRecorder;
    }

    /**
     * With a non-null captureContext, each node's image is cropped, reduced, hashed and possibly
     * encoded into node fields. Then, whether or not a capture exists, the events and records are
     * appended to the event queue under lock. Node fields are overwritten in place, so the tree
     * must not be read by other threads while this runs.
     */
    public final void processSnapshot(ViewLightNode rootNode, long timestamp, PixelCopyCapturer.CaptureContext captureContext, SessionState3 sessionState, List events) {
        if (captureContext != null) {
            AppDependencies dependencies = this.bitmapPipeline;
            dependencies.getClass();
            ClassKeyedStore pool = ViewLightNode.POOL;
            AlwaysTrueFilter predicate = AlwaysTrueFilter.INSTANCE;
            Intrinsics.checkNotNullParameter(predicate, "predicate");
            LinkedList<ViewLightNode> nodes = new LinkedList<>();
            // Fills the list with the nodes under rootNode that AlwaysTrueFilter accepts. The list
            // order decides which node's pixels are cleared from the shared capture first.
            rootNode.collectMatching(nodes, predicate);
            ArrayList<ViewLightNode> visibleNodes = new ArrayList<>();
            Iterator<ViewLightNode> it = nodes.iterator();
            while (it.hasNext()) {
                ViewLightNode node = it.next();
                // Nodes with focused set get no image processing and keep their fields unchanged.
                if (!node.focused) {
                    visibleNodes.add(node);
                }
            }
            Iterator<ViewLightNode> it2 = visibleNodes.iterator();
            while (it2.hasNext()) {
                ViewLightNode node2 = it2.next();
                // Selected nodes get rotation 0 and no label or data, so no image is produced for
                // them.
                if (node2.selected) {
                    node2.rotation = 0;
                    node2.label = null;
                    node2.data = null;
                } else {
                    Integer right = node2.right;
                    // right, bottom, left and top are read as x, y, width and height in that
                    // order, each divided by the capture scale, with a null field counted as 0.
                    // For example, right=300 at scale 1.5 gives cropX=200.
                    int cropX = RoundingUtils.round((right != null ? right.intValue() : 0.0f) / captureContext.scale);
                    Integer bottom = node2.bottom;
                    int cropY = RoundingUtils.round((bottom != null ? bottom.intValue() : 0.0f) / captureContext.scale);
                    Integer left = node2.left;
                    int cropWidth = RoundingUtils.round((left != null ? left.intValue() : 0.0f) / captureContext.scale);
                    Integer top = node2.top;
                    int cropHeight = RoundingUtils.round((top != null ? top.intValue() : 0.0f) / captureContext.scale);
                    // Copy the node's area out of the screen capture, then clear it there
                    BitmapCanvasHolder bitmapCanvasHolder = captureContext.buffer;
                    Bitmap bitmapSrc = captureContext.bitmap.bitmap;
                    bitmapCanvasHolder.getClass();
                    Intrinsics.checkNotNullParameter(bitmapSrc, "bitmapSource");
                    // The scratch buffer is resized to the crop size before drawing, so every node
                    // reuses one buffer. The bitmap taken from it below is therefore only valid
                    // until the next node is handled.
                    bitmapCanvasHolder.resize(cropWidth, cropHeight);
                    Rect rect = bitmapCanvasHolder.srcRect;
                    int cropRight = cropX + cropWidth;
                    int cropBottom = cropY + cropHeight;
                    rect.set(cropX, cropY, cropRight, cropBottom);
                    bitmapCanvasHolder.dstRect.set(0, 0, cropWidth, cropHeight);
                    bitmapCanvasHolder.canvas.drawBitmap(bitmapSrc, bitmapCanvasHolder.srcRect, bitmapCanvasHolder.dstRect, bitmapCanvasHolder.bitmapPaint);
                    BitmapCanvasHolder screenHolder = captureContext.bitmap;
                    // Because this area is erased from the shared capture, later nodes in the list
                    // that overlap it no longer see these pixels.
                    screenHolder.canvas.drawRect(cropX, cropY, cropRight, cropBottom, screenHolder.clearPaint);
                    Bitmap bitmap = captureContext.buffer.bitmap;
                    CharSequence text = node2.text;
                    // Non-null text of 3 characters or fewer targets 4x4; null or longer text
                    // targets 8x8.
                    int maxWidth = (text == null || text.length() > 3) ? 8 : 4;
                    int maxHeight = (text == null || text.length() > 3) ? 8 : 4;
                    HttpClient httpClient = dependencies.httpClient;
                    // The target is capped by the crop's own size, so a 5x3 crop with an 8x8
                    // target ends at 5x3.
                    int minWidth = Math.min(maxWidth, bitmap.getWidth());
                    int minHeight = Math.min(maxHeight, bitmap.getHeight());
                    httpClient.getClass();
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // The scale chain restarts at slot 0 and overwrites recycled holders from
                    // earlier nodes.
                    httpClient.nextIndex = 0;
                    // This branch runs only when the crop already equals the capped target in both
                    // sides, since the target is never larger. A single copy then fills slot 0.
                    if (width <= minWidth && height <= minHeight) {
                        BitmapCanvasHolder scaledHolder;
                        if (httpClient.recycledHolders.size() > 0) {
                            scaledHolder = (BitmapCanvasHolder) httpClient.recycledHolders.get(0);
                            scaledHolder.resize(minWidth, minHeight);
                        } else {
                            httpClient.canvasFactory.getClass();
                            scaledHolder = new BitmapCanvasHolder(minWidth, minHeight);
                        }
                        Paint paint = scaledHolder.bitmapPaint;
                        Intrinsics.checkNotNullParameter(paint, "paint");
                        scaledHolder.resize(minWidth, minHeight);
                        scaledHolder.dstRect.set(0, 0, minWidth, minHeight);
                        scaledHolder.canvas.drawBitmap(bitmap, (Rect) null, scaledHolder.dstRect, paint);
                        if (httpClient.recycledHolders.size() > httpClient.nextIndex) {
                            httpClient.recycledHolders.set(httpClient.nextIndex, scaledHolder);
                        } else {
                            httpClient.recycledHolders.add(scaledHolder);
                        }
                        httpClient.nextIndex++;
                    } else {
                        // Halve the size step by step until the target size is reached
                        while (true) {
                            // Each side is clamped at its target, so both sides reach it and the
                            // loop ends.
                            if (width == minWidth && height == minHeight) {
                                break;
                            }
                            // Example: a 100x40 crop with an 8x8 target yields 50x20, 25x10, 12x8
                            // and 8x8, filling slots 0 to 3.
                            int scaledWidth = Math.max(width / 2, minWidth);
                            int scaledHeight = Math.max(height / 2, minHeight);
                            int holderIndex = httpClient.nextIndex;
                            BitmapCanvasHolder scaledHolder;
                            if (httpClient.recycledHolders.size() > holderIndex) {
                                scaledHolder = (BitmapCanvasHolder) httpClient.recycledHolders.get(holderIndex);
                                scaledHolder.resize(scaledWidth, scaledHeight);
                            } else {
                                httpClient.canvasFactory.getClass();
                                scaledHolder = new BitmapCanvasHolder(scaledWidth, scaledHeight);
                            }
                            int previousIndex = httpClient.nextIndex;
                            // Each step draws from the previous slot's bitmap, and the first step
                            // draws from the crop itself.
                            Bitmap previousBitmap = previousIndex == 0 ? bitmap : ((BitmapCanvasHolder) httpClient.recycledHolders.get(previousIndex - 1)).bitmap;
                            Paint scalePaint = httpClient.paint;
                            Intrinsics.checkNotNullParameter(previousBitmap, "bitmapSource");
                            Intrinsics.checkNotNullParameter(scalePaint, "paint");
                            scaledHolder.resize(scaledWidth, scaledHeight);
                            scaledHolder.dstRect.set(0, 0, scaledWidth, scaledHeight);
                            scaledHolder.canvas.drawBitmap(previousBitmap, (Rect) null, scaledHolder.dstRect, scalePaint);
                            if (httpClient.recycledHolders.size() > httpClient.nextIndex) {
                                httpClient.recycledHolders.set(httpClient.nextIndex, scaledHolder);
                            } else {
                                httpClient.recycledHolders.add(scaledHolder);
                            }
                            httpClient.nextIndex++;
                            width = scaledWidth;
                            height = scaledHeight;
                        }
                    }
                    ColorStats.Clock clock = dependencies.clock;
                    // The last filled slot holds the smallest image, at most 8x8 = 64 pixels. The
                    // 64-bit hashes built below depend on that limit.
                    Bitmap smallBitmap = ((BitmapCanvasHolder) httpClient.recycledHolders.get(httpClient.nextIndex - 1)).bitmap;
                    ScaleState scaleState = dependencies.preferences;
                    clock.getClass();
                    Intrinsics.checkNotNullParameter(smallBitmap, "bitmap");
                    Intrinsics.checkNotNullParameter(scaleState, "bitmapColorAnalyzer");
                    int smallWidth = smallBitmap.getWidth();
                    int smallHeight = smallBitmap.getHeight();
                    int pixelCount = smallWidth * smallHeight;
                    int[] pixels = new int[pixelCount];
                    smallBitmap.getPixels(pixels, 0, smallWidth, 0, 0, smallWidth, smallHeight);
                    // Cleared for every node, so it counts only this node's distinct fully opaque
                    // colors.
                    scaleState.sizes.clear();
                    // Alpha-weighted color sums and count of fully transparent pixels
                    int alphaWeight = 0;
                    int alphaSum = 0;
                    int blueSum = 0;
                    int greenSum = 0;
                    float transparentCount = 0.0f;
                    int redSum = 0;
                    // Each color channel is weighted by its pixel's alpha, so fully transparent
                    // pixels add nothing to the color sums.
                    for (int p = 0; p < pixelCount; p++) {
                        int pixel = pixels[p];
                        int alpha = pixel >>> 24;
                        redSum = (((pixel >> 16) & 255) * alpha) + redSum;
                        greenSum += ((pixel >> 8) & 255) * alpha;
                        blueSum += (pixel & 255) * alpha;
                        alphaSum += alpha;
                        alphaWeight += alpha;
                        if (alpha == 0) {
                            transparentCount += 1.0f;
                        }
                        // Only fully opaque pixels are counted in the distinct-color map.
                        if (alpha == 255) {
                            SparseIntArray sparseIntArray = scaleState.sizes;
                            sparseIntArray.put(pixel, sparseIntArray.get(pixel) + 1);
                        }
                    }
                    // Clamping to 1 avoids dividing by zero when every pixel is transparent or
                    // there are no pixels.
                    int weight = Math.max(alphaWeight, 1);
                    int count = Math.max(pixelCount, 1);
                    int red = redSum / weight;
                    int green = greenSum / weight;
                    int blue = blueSum / weight;
                    // Alpha is the mean over all pixels, and RGB is the alpha-weighted mean. With
                    // one opaque red pixel and one fully transparent pixel: alpha 255/2=127, red
                    // 255*255/255=255, giving 0x7FFF0000.
                    int averageColor = alphaSum / count << 24 | red << 16 | green << 8 | blue;
                    // The share of fully transparent pixels: 3 out of 16 gives 0.1875.
                    scaleState.scale = transparentCount / count;
                    ColorStats colorStats = new ColorStats(pixels, averageColor, scaleState.sizes.size(), scaleState.scale);
                    Expiry expiry = dependencies.threadPool;
                    expiry.getClass();
                    int opaqueColor = averageColor | 0xff000000;
                    int averageAlpha = (averageColor >> 24) & 255;
                    // For a partly transparent average, the crop is drawn over its opaque average
                    // color, and that composite becomes the bitmap to encode. A fully opaque or
                    // fully transparent average leaves the crop as it is.
                    if (averageAlpha != 0 && averageAlpha != 255) {
                        // Draw the view over its opaque average color
                        BitmapCanvasHolder backgroundHolder = (BitmapCanvasHolder) expiry.holder;
                        int bitmapWidth = bitmap.getWidth();
                        int bitmapHeight = bitmap.getHeight();
                        backgroundHolder.getClass();
                        backgroundHolder.resize(bitmapWidth, bitmapHeight);
                        backgroundHolder.bitmap.eraseColor(opaqueColor);
                        backgroundHolder.dstRect.set(0, 0, bitmapWidth, bitmapHeight);
                        backgroundHolder.canvas.drawBitmap(bitmap, (Rect) null, backgroundHolder.dstRect, backgroundHolder.bitmapPaint);
                        bitmap = ((BitmapCanvasHolder) expiry.holder).bitmap;
                    }
                    HeaderMapper headerMapper = dependencies.resourceProvider;
                    HttpClient recyclableScale = dependencies.httpClient;
                    headerMapper.getClass();
                    Intrinsics.checkNotNullParameter(bitmap, "viewBitmap");
                    Intrinsics.checkNotNullParameter(recyclableScale, "recyclableBitmapScale");
                    // Enabled nodes encode a reduced image from the chain instead: slot 2 with
                    // text, slot 4 without, capped at the last filled slot. With four slots and no
                    // text, slot 3 is used.
                    if (node2.enabled) {
                        int level = Math.min(node2.text == null ? 4 : 2, recyclableScale.nextIndex - 1);
                        bitmap = ((BitmapCanvasHolder) recyclableScale.recycledHolders.get(level)).bitmap;
                    }
                    dependencies.jsonParser.getClass();
                    // Mean of the average color's red, green and blue channels.
                    int averageGray = (((averageColor >> 16) & 255) + ((averageColor >> 8) & 255) + (averageColor & 255)) / 3;
                    long alphaHash = 0L;
                    long grayHash = 0L;
                    for (int p = 0; p < pixelCount; p++) {
                        int pixel = pixels[p];
                        int gray = (((pixel >> 16) & 255) + ((pixel >> 8) & 255) + (pixel & 255)) / 3;
                        // Pixel p sets bit p in each hash: the alpha bit when its alpha is above
                        // the average alpha, the gray bit when its gray is above the average gray.
                        // With at most 64 pixels, p always fits the shift.
                        alphaHash += ((pixel >> 24) & 255) > averageAlpha ? 1L << p : 0L;
                        grayHash += gray > averageGray ? 1L << p : 0L;
                    }
                    int dominantColor = colorStats.dominantColor;
                    PerceptualHash perceptualHash = new PerceptualHash(alphaHash, grayHash, dominantColor);
                    CachedFrame cachedFrame = new CachedFrame(perceptualHash, node2, bitmap);
                    node2.label = cachedFrame.label;
                    SubjectPair subjects = dependencies.logger;
                    subjects.getClass();
                    // Looks up this node id's frame from the previous snapshot. Frames from this
                    // snapshot collect in errorSubject and are merged only after the loop.
                    CachedFrame previousFrame = (CachedFrame) subjects.resultSubject.get(node2.id);
                    if (previousFrame != null) {
                        boolean sameWidth = cachedFrame.width == previousFrame.width;
                        boolean samePosition = previousFrame.left == cachedFrame.left && previousFrame.top == cachedFrame.top;
                        int previousColor = previousFrame.hash.averageColor;
                        // The colors match when every channel of the previous averageColor and the
                        // current dominantColor differs by at most 8.
                        boolean sameColor = Math.abs(((previousColor >> 24) & 255) - ((dominantColor >> 24) & 255)) <= 8 && Math.abs(((previousColor >> 16) & 255) - ((dominantColor >> 16) & 255)) <= 8 && Math.abs(((previousColor >> 8) & 255) - ((dominantColor >> 8) & 255)) <= 8 && Math.abs((previousColor & 255) - (dominantColor & 255)) <= 8;
                        boolean areEqual = Intrinsics.areEqual(previousFrame.text, cachedFrame.text);
                        boolean areEqual2 = Intrinsics.areEqual(previousFrame.hint, cachedFrame.hint);
                        // Hamming distances between the old and new hashes
                        long previousAlphaHash = previousFrame.hash.alphaHash;
                        int alphaDistance = 0;
                        for (int bit = 0; bit < 64; bit++) {
                            alphaDistance += (int) (((previousAlphaHash >>> bit) & 1L) ^ ((alphaHash >>> bit) & 1L));
                        }
                        // More than 16 of 64 alpha bits differing marks the node as changed,
                        // without checking anything else.
                        if (alphaDistance > 16) {
                            node2.visible = true;
                        } else {
                            long previousGrayHash = previousFrame.hash.grayscaleHash;
                            long currentGrayHash = perceptualHash.grayscaleHash;
                            int grayDistance = 0;
                            for (int bit = 0; bit < 64; bit++) {
                                grayDistance += (int) (((previousGrayHash >>> bit) & 1L) ^ ((currentGrayHash >>> bit) & 1L));
                            }
                            // A node with a close enough hash and the same width, position, color,
                            // text and hint reuses the previous frame, so its earlier label is
                            // kept.
                            if (grayDistance > 16 || !sameWidth || !samePosition || !sameColor || !areEqual || !areEqual2) {
                                node2.visible = true;
                            } else {
                                cachedFrame = previousFrame;
                            }
                        }
                    }
                    node2.label = cachedFrame.label;
                    // Stored under the node id for the next snapshot's comparison; after the loop
                    // it moves into resultSubject.
                    subjects.errorSubject.put(node2.id, cachedFrame);
                    float opacity = 1.0f - node2.alpha;
                    // (1 - transparent share) times (1 - alpha). Only exactly 1.0 selects quality
                    // 10 below.
                    node2.scale = (1.0f - colorStats.ratio) * opacity;
                    // A single opaque color is sent as an opaque color value in rotation, with no
                    // image data.
                    if (colorStats.distinctCount == 1) {
                        node2.rotation = colorStats.dominantColor | 0xff000000;
                        node2.label = null;
                        node2.data = null;
                    } else if (((colorStats.dominantColor >> 24) & 255) == 0) {
                        node2.rotation = 0;
                        node2.label = null;
                        node2.data = null;
                    } else {
                        String str = node2.label;
                        if (str != null) {
                            CacheStore cacheStore = dependencies.cacheStore;
                            cacheStore.getClass();
                            // A label already marked in the cache means the image was encoded
                            // before, so no data is attached again.
                            if (cacheStore.entries.get(str) != null) {
                                node2.data = null;
                            } else {
                                CryptoProvider cryptoProvider = dependencies.cryptoProvider;
                                cryptoProvider.getClass();
                                ByteArrayOutputStream byteArrayOut = new ByteArrayOutputStream();
                                // WebP quality 10 when scale is exactly 1.0, otherwise 0. From API
                                // 30, WEBP_LOSSY is used; older releases get WEBP.
                                int encodingMode = node2.scale == 1.0f ? 1 : 2;
                                if (encodingMode == 0) {
                                    throw null;
                                }
                                int modeIndex = encodingMode - 1;
                                if (modeIndex != 0) {
                                    if (modeIndex == 1) {
                                        bitmap.compress(Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP, 0, byteArrayOut);
                                    }
                                } else {
                                    bitmap.compress(Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP, 10, byteArrayOut);
                                }
                                byte[] encoded;
                                try {
                                    byteArrayOut.flush();
                                    encoded = byteArrayOut.toByteArray();
                                } catch (IOException e) {
                                    cryptoProvider.logger.logWarning(e, "Cannot encode bitmap");
                                    encoded = null;
                                }
                                node2.data = encoded;
                                CacheStore storedHashes = dependencies.cacheStore;
                                storedHashes.getClass();
                                // Marks the label as encoded, so later nodes with the same label
                                // skip encoding.
                                storedHashes.entries.put(str, Boolean.TRUE);
                            }
                        }
                    }
                }
            }
            // errorSubject's entries are copied into resultSubject and errorSubject is cleared.
            // Ids missing from this snapshot keep their older frames in resultSubject, because
            // entries are only ever put.
            SubjectPair subjectPair = dependencies.logger;
            LongMap resultMap = subjectPair.resultSubject;
            LongMap errorMap = subjectPair.errorSubject;
            resultMap.getClass();
            Intrinsics.checkNotNullParameter(errorMap, "other");
            int entryCount = errorMap.size();
            for (int index = 0; index < entryCount; index++) {
                resultMap.put(errorMap.keyAt(index), errorMap.valueAt(index));
            }
            subjectPair.errorSubject.clear();
        }
        // Records are queried outside lock, so only the queue work below is serialized.
        ArrayList records = this.snapshotCollector.queryRecords(rootNode, timestamp);
        synchronized (this.lock) {
            assignCaptureTargets(events, rootNode);
            // A current batch over 524288 bytes is taken and sent to storage before appending, so
            // these events start a fresh batch. takeBatch locks lock again, which Java monitors
            // allow on the same thread.
            if (this.eventQueue.currentBatch.currentSize > 524288) {
                writeBatch(takeBatch(sessionState));
            }
            // Events are appended before records.
            this.eventQueue.append(events);
            this.eventQueue.append(records);
            am6 unit = am6.a;
        }
        ProfileSession profileSession = this.replaySettings;
        if (profileSession.isSessionActive()) {
            Boolean bool = profileSession.startPending;
            // The dispatch runnable is posted only when the session is active and no start is
            // pending, either null or false.
            if (bool == null || !bool.booleanValue()) {
                this.mainHandler.post(new DispatchRunnable3(this, 3));
            }
        }
    }

    /**
     * Wraps the arguments in a SnapshotRunnable and submits it to the default executor. If the
     * executor rejects it, the task is logged and dropped, and the snapshot is lost.
     */
    public final void scheduleProcessing(ViewLightNode rootNode, long timestamp, DrawResult<PixelCopyCapturer.CaptureContext> result, SessionState3 sessionState, List events) {
        SnapshotRunnable snapshotRunnable = new SnapshotRunnable(result, this, rootNode, timestamp, sessionState, events);
        ConfigurableThreadPool pool = ThreadPoolHolder.defaultExecutor;
        boolean append;
        // Submission is done while holding the pool's monitor, one submitter at a time.
        synchronized (pool) {
            try {
                pool.executor.execute(snapshotRunnable);
                append = true;
            } catch (RejectedExecutionException e) {
                pool.logger.logWarning(e, "addTask failed");
                append = false;
            }
        }
        if (!append) {
            ThreadPoolHolder.cpuThreadPool.logInfo("the CPUThreadPool is full, a task was skipped");
        }
    }

    /**
     * Drains the event buffer, hands the drained events with the current time to a BatchRunnable
     * on the default pool, and then posts the draw runnable on the main handler. A rejected task
     * is dropped, but the repost still happens.
     */
    public final void dispatchSnapshot(SessionState3 sessionState) {
        long currentTimeMillis = System.currentTimeMillis();
        List drained = this.eventBuffer.drain();
        BatchRunnable batchRunnable = new BatchRunnable(this, currentTimeMillis, drained, sessionState);
        ConfigurableThreadPool pool = ThreadPoolHolder.defaultExecutor;
        boolean append;
        synchronized (pool) {
            try {
                pool.executor.execute(batchRunnable);
                append = true;
            } catch (RejectedExecutionException e) {
                pool.logger.logWarning(e, "addTask failed");
                append = false;
            }
        }
        if (!append) {
            ThreadPoolHolder.cpuThreadPool.logInfo("the CPUThreadPool is full, a task was skipped");
        }
        Handler handler = this.mainHandler;
        // The constructor sets drawListener.owner to this, so the throwing branch runs only if
        // something cleared it later.
        DrawRunnable drawRunnable = this.drawListener.owner;
        if (drawRunnable != null) {
            handler.post(drawRunnable);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onDrawListener");
            throw null;
        }
    }

    /**
     * Stores the batch through a BatchStoreTask with mode 0 on the IO pool. If the pool rejects
     * the task, it is logged and the batch is not stored.
     */
    public final void writeBatch(BatchContainer container) {
        BatchStoreTask storeTask = new BatchStoreTask(0, this, container);
        ConfigurableThreadPool pool = IoThreadPool.pool;
        boolean append;
        synchronized (pool) {
            try {
                pool.executor.execute(storeTask);
                append = true;
            } catch (RejectedExecutionException e) {
                pool.logger.logWarning(e, "addTask failed");
                append = false;
            }
        }
        if (!append) {
            IoThreadPool.logger.logInfo("the IOThreadPool is full, a task was skipped");
        }
    }

    /**
     * Sets each ViewNodeWrapper event's captureTarget to the first node, among those
     * PropertyGetter accepts, whose box contains the event position. Other events are ignored.
     * With no accepted nodes, the wrappers are left unchanged.
     */
    public final void assignCaptureTargets(List events, ViewLightNode rootNode) {
        Iterable iterable = (Iterable) events;
        ArrayList wrappers = new ArrayList();
        for (Object obj : iterable) {
            if (obj instanceof ViewNodeWrapper) {
                wrappers.add(obj);
            }
        }
        if (!wrappers.isEmpty()) {
            Iterator iterator = wrappers.iterator();
            this.hitTester.getClass();
            PropertyGetter predicate = PropertyGetter.INSTANCE;
            Intrinsics.checkNotNullParameter(predicate, "predicate");
            LinkedList<ViewLightNode> nodes = new LinkedList<>();
            rootNode.collectMatching(nodes, predicate);
            if (!(nodes.isEmpty())) {
                while (iterator.hasNext()) {
                    ViewNodeWrapper node = (ViewNodeWrapper) iterator.next();
                    // Casting to int truncates toward zero, so x=12.9 is tested as 12.
                    int i = (int) node.position.x;
                    int i2 = (int) node.position.y;
                    Iterator<ViewLightNode> it = nodes.iterator();
                    ViewLightNode candidate;
                    // First node whose bounds contain the event position
                    while (true) {
                        if (!it.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = it.next();
                        Integer rightValue = candidate.right;
                        // A node with any null bound can never be a target.
                        if (rightValue == null) {
                            continue;
                        } else {
                            int right = rightValue;
                            Integer bottomValue = candidate.bottom;
                            if (bottomValue == null) {
                                continue;
                            } else {
                                int bottom = bottomValue;
                                Integer leftValue = candidate.left;
                                if (leftValue == null) {
                                    continue;
                                } else {
                                    int left = leftValue;
                                    Integer topValue = candidate.top;
                                    if (topValue == null) {
                                        continue;
                                    } else {
                                        int top = topValue;
                                        // The box test reads right as x, left as width, bottom as
                                        // y and top as height, the same reading processSnapshot
                                        // uses for cropping. Example: right=10 and left=50 contain
                                        // x from 10 to 59.
                                        if (i >= right) {
                                            int i3 = right + left;
                                            if (i < i3 && bottom <= i2) {
                                                int i4 = bottom + top;
                                                if (i2 < i4) {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Null when no node contains the position.
                    node.captureTarget = candidate;
                }
            }
        }
    }

    public final void startSession(boolean startFlag) {
        SessionContext sessionContext = this.sessionContext;
        synchronized (sessionContext) {
            // The mode is FORCED when either the force-start or the local replay setting is true,
            // and REGULAR otherwise. The start event is added under the session context's monitor.
            boolean localReplayMode = ((ConfigStore3) sessionContext.preferences).getBoolean(SettingsKey.LOCAL_SESSION_REPLAY_MODE, false);
            ActivationMode activationMode = (((ConfigStore3) sessionContext.preferences).getBoolean(SettingsKey.SESSION_REPLAY_FORCE_START, false) || localReplayMode) ? ActivationMode.FORCED : ActivationMode.REGULAR;
            SessionStartEvent startEvent = new SessionStartEvent(System.currentTimeMillis(), activationMode, startFlag);
            ((EventBuffer) sessionContext.eventBuffer).add(startEvent);
            ((TaggedLogger) sessionContext.logger).logAndReturn("Session Replay start event added: " + activationMode);
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The clock gets its own reading of the current time, which can differ slightly from the
        // start event's time.
        this.sessionClock.timestamp = currentTimeMillis;
        synchronized (this.lock) {
            ((EventQueue) this.queueHolder.context).append(CommonUtils3.singletonListOf(new SessionEvent(currentTimeMillis)));
            am6 unit = am6.a;
        }
        // With no current activity, no draw listener is attached here, but lifecycle registration
        // below still happens.
        Activity activity = this.activityProvider.getCurrentActivity();
        if (activity != null) {
            WindowDrawListener listener = this.drawListener;
            listener.getClass();
            Window window = (Window) listener.window.get();
            ViewTreeObserver newObserver = null;
            View decorView;
            if (window != null) {
                decorView = window.getDecorView();
                if (!(decorView instanceof ViewGroup)) {
                    listener.logger.logAndReturn("Cannot get decor view from activity.");
                    decorView = null;
                }
            } else {
                decorView = null;
            }
            ViewTreeObserver observer;
            // An observer is used only while alive, because calls on a dead ViewTreeObserver throw
            // IllegalStateException.
            if (decorView == null || (observer = decorView.getViewTreeObserver()) == null || !observer.isAlive()) {
                observer = null;
            }
            if (observer != null) {
                // The listener is detached from the previously tracked window first, so it is
                // never registered on two windows.
                observer.removeOnPreDrawListener(listener);
                listener.logger.logAndReturn("Listener to onDraw removed.");
            }
            // The Flutter listener is cleared while the window is switched, then set again once
            // the new window is attached.
            FlutterInterface.setOnFlutterEventListener(null);
            listener.window = new WeakReference(activity.getWindow());
            Window window2 = (Window) listener.window.get();
            View decorView2;
            if (window2 != null) {
                decorView2 = window2.getDecorView();
                if (!(decorView2 instanceof ViewGroup)) {
                    listener.logger.logAndReturn("Cannot get decor view from activity.");
                    decorView2 = null;
                }
            } else {
                decorView2 = null;
            }
            if (decorView2 != null) {
                ViewTreeObserver observer2 = decorView2.getViewTreeObserver();
                if (observer2 != null && observer2.isAlive()) {
                    newObserver = observer2;
                }
            }
            if (newObserver != null) {
                newObserver.addOnPreDrawListener(listener);
                listener.logger.logAndReturn("Listen to draws.");
            }
            FlutterInterface.setOnFlutterEventListener(listener);
            // Runs the pre-draw callback at once, so a first capture does not wait for the next
            // draw.
            this.drawListener.onPreDraw();
        }
        ActivityLifecycleTracker2 tracker = this.activityLifecycleTracker;
        tracker.application.registerActivityLifecycleCallbacks(tracker);
        // Registered with the lifecycle owner held in lifecycleHolder.
        this.lifecycleHolder.getLifecycle().a(this.lifecycleObserver);
        this.replayListenerHolder.owner = this;
        this.isSessionStarted = true;
    }

    /**
     * Takes the current batch tagged with the resolved session id, then gives the queue a new
     * empty batch and a zero total size. Monitors are taken in the order lock, then queue.
     */
    public final BatchContainer takeBatch(SessionState3 sessionState3) {
        BatchContainer takeBatch;
        synchronized (this.lock) {
            String sessionId = this.viewIdResolver.resolveSessionId(sessionState3);
            takeBatch = this.eventQueue.takeBatch(sessionId);
            EventQueue queue = this.eventQueue;
            synchronized (queue) {
                queue.currentBatch = new EventBatch(queue.batchConfig);
                queue.totalSize = 0L;
            }
        }
        return takeBatch;
    }
}
