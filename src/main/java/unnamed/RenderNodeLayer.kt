/*
 * Backs a drawing layer with an Android RenderNode. updateProperties copies changed transform,
 * alpha, shadow, clip and compositing values from a LayerProperties scope onto the node.
 * updateDisplayList records drawBlock into the node, and drawLayer either draws that node on a
 * hardware canvas or replays drawBlock by hand on a software one. The dirty flag ties these
 * together: invalidate, resize and clip changes set it, and recording or software drawing clears
 * it. The cached transform is reset on every position, size or transform change, and destroy parks
 * the layer in the owner's weak-reference list for later reuse.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RecordingCanvas
import android.os.Build

import androidx.compose.ui.platform.AndroidComposeView

import java.lang.ref.Reference
import java.lang.ref.WeakReference

class RenderNodeLayer(
    private val ownerView: AndroidComposeView,
    drawBlock: (DrawContext) -> Unit,
    invalidateCallback: () -> Unit,
) : OwnedLayer {
    /**
     * Backing value of dirty; guards read it directly so they skip the setter.
     */
    private var isInvalidated = false
    private var isDestroyed = false
    /**
     * Set in drawLayer from the elevation; updateProperties checks it to call invalidateCallback
     * when a shadow first appears.
     */
    private var hasShadow = false
    /**
     * Created lazily, only for software drawing with alpha below one, then kept.
     */
    private var layerPaint: PaintHolder? = null
    /**
     * Dirty flags of the previous updateProperties call, or'ed into the next call's flags.
     */
    private var previousFlags: Int = 0

    private var drawBlock: ((DrawContext) -> Unit)? = drawBlock
    private var invalidateCallback: (() -> Unit)? = invalidateCallback

    private val outlineProvider: OutlineResolver = OutlineResolver(ownerView.density)

    companion object {
        private val SET_MATRIX: (MatrixApplier, Matrix) -> Unit = { layer, matrix ->
            layer.applyMatrix(matrix)
        }
    }

    /**
     * Caches the node's transform and its inverse through SET_MATRIX; each change to position,
     * size or a transform property resets it.
     */
    private val matrixCache: MatrixCache<MatrixApplier> = MatrixCache(SET_MATRIX)

    /**
     * Wrapper whose drawCanvas is pointed at the recording canvas while updateDisplayList records.
     */
    private val canvasHolder: CacheFileService = CacheFileService(0)
    /**
     * Holds the transform origin set in updateProperties as packed float bits: x fraction in the
     * high 32 bits, y fraction in the low 32.
     */
    private var layerSize = HalfFloatBits.ZERO
    private val renderNode: RenderNodeHolder = RenderNodeHolder().apply {
        initialize()
        // Starts unclipped; updateProperties turns clipping on from the scope's clip and shape.
        node.setClipToBounds(false)
    }

    override fun mapBounds(rect: MutableRect, inverse: Boolean) {
        // Inverse mapping needs an invertible matrix; without one the rect collapses to all zeros.
        if (inverse) {
            val matrix = matrixCache.inverse(renderNode)
            if (matrix == null) {
                rect.left = 0f
                rect.top = 0f
                rect.right = 0f
                rect.bottom = 0f
            } else {
                RectTransform.mapRect(matrix, rect)
            }
        } else {
            RectTransform.mapRect(matrixCache.calculate(renderNode), rect)
        }
    }

    override fun isInLayer(position: Long): Boolean {
        val x = Offset.getX(position)
        val y = Offset.getY(position)
        // The bounds test is half-open: for width 100, x = 99.9 hits and x = 100 misses. With no
        // clip at all, every position counts as inside.
        return if (renderNode.node.clipToBounds) {
            0f <= x && x < renderNode.node.width && 0f <= y && y < renderNode.node.height
        } else if (renderNode.node.clipToOutline) {
            outlineProvider.isInOutline(position)
        } else {
            true
        }
    }

    override fun drawLayer(canvas: DrawContext) {
        val androidCanvas = (canvas as CanvasPainter).canvas
        // The hardware path records if needed and draws the node with its own transform and clip;
        // Z is enabled only around an elevated node so its shadow draws.
        if (androidCanvas.isHardwareAccelerated) {
            updateDisplayList()
            hasShadow = renderNode.node.elevation > 0f
            if (hasShadow) {
                canvas.enableZ()
            }
            androidCanvas.drawRenderNode(renderNode.node)
            if (hasShadow) {
                canvas.disableZ()
            }
        } else {
            // The software path applies the node's effects by hand; these four values are left,
            // top, right and bottom, as saveLayer expects.
            val x = renderNode.node.left.toFloat()
            val y = renderNode.node.top.toFloat()
            val w = renderNode.node.right.toFloat()
            val h = renderNode.node.bottom.toFloat()
            // Translucency needs an offscreen layer carrying the node's alpha over its bounds,
            // otherwise a plain save is enough; the restore below undoes either.
            if (renderNode.node.alpha < 1f) {
                var pt = layerPaint
                if (pt == null) {
                    val paint = Paint(7)
                    pt = PaintHolder()
                    pt.paint = paint
                    layerPaint = pt
                }
                pt.setAlpha(renderNode.node.alpha)
                androidCanvas.saveLayer(x, y, w, h, pt.paint)
            } else {
                canvas.save()
            }
            canvas.translate(x, y)
            canvas.concat(matrixCache.calculate(renderNode))
            if (renderNode.node.clipToOutline || renderNode.node.clipToBounds) {
                outlineProvider.clipToPath(canvas)
            }
            val block = drawBlock
            block?.invoke(canvas)
            canvas.restore()
            dirty = false
        }
    }

    override fun reuse(invalidateCallback: () -> Unit, drawBlock: (DrawContext) -> Unit) {
        // Clears what destroy set so a pooled layer can serve new callbacks; the render node keeps
        // its properties.
        dirty = false
        isDestroyed = false
        hasShadow = false
        layerSize = HalfFloatBits.ZERO
        this.drawBlock = drawBlock
        this.invalidateCallback = invalidateCallback
    }

    override fun destroy() {
        with(renderNode) {
            // Frees the recorded drawing, so hasDisplayList turns false and the next
            // updateDisplayList records again.
            if (node.hasDisplayList()) {
                node.discardDisplayList()
            }
        }
        drawBlock = null
        invalidateCallback = null
        isDestroyed = true
        dirty = false
        ownerView.z = true
        if (ownerView.F != null) {
            androidx.compose.ui.platform.f.p
        }
        // Drop references whose layers were collected, then keep this layer for reuse
        var cache: WeakReferenceCache<OwnedLayer>
        var reference: Reference<out OwnedLayer>?
        var references: ObjectVector<Reference<OwnedLayer>>
        // Drains the owner's reference queue: each collected reference removes its first identical
        // entry found by a linear scan, and the loop stops once poll returns null.
        do {
            cache = ownerView.p0
            reference = cache.referenceQueue.poll()
            references = cache.references
            if (reference != null) {
                val size = references.size
                var index = -1
                if (size > 0) {
                    val elements = references.content
                    for (k in 0 until size) {
                        if (reference == elements[k]) {
                            index = k
                            break
                        }
                    }
                }
                if (index >= 0) {
                    references.removeAt(index)
                }
            }
        } while (reference != null)
        // Registered with the same queue, so this entry is itself dropped once the layer is
        // collected.
        references.add(WeakReference(this, cache.referenceQueue))
    }

    /**
     * Without an inverse the point maps to Offset.InfiniteBits.
     */
    override fun mapPoint(point: Long, inverse: Boolean): Long = if (inverse) {
        val inverse = matrixCache.inverse(renderNode)
        inverse?.let { matrix ->
            RectTransform.mapPoint(matrix, point)
        } ?: Offset.InfiniteBits
    } else {
        RectTransform.mapPoint(matrixCache.calculate(renderNode), point)
    }

    override fun resize(size: Long) {
        // Width sits in the high 32 bits and height in the low 32: (200 shl 32) or 100 gives 200
        // by 100.
        val w = (size shr 32).toInt()
        val h = (size and 0xffffffffL).toInt()
        val oldSize = layerSize
        // The pivot is the origin fraction times the new size: origin 0.5 by 0.5 on 200 by 100
        // gives a pivot of 100, 50.
        renderNode.node.setPivotX(Float.fromBits((oldSize ushr 32).toInt()) * w.toFloat())
        val oldSizeC = layerSize
        renderNode.node.setPivotY(Float.fromBits((oldSizeC and 4294967295L).toInt()) * h.toFloat())
        // setPosition returns whether the bounds changed; only then are the outline, the redraw
        // and the matrix cache refreshed.
        if (renderNode.node.setPosition(renderNode.node.left, renderNode.node.top, renderNode.node.left + w, renderNode.node.top + h)) {
            val newSize = Size2.of(w.toFloat(), h.toFloat())
            if (outlineProvider.size != newSize) {
                outlineProvider.size = newSize
                outlineProvider.dirty = true
            }

            renderNode.node.setOutline(outlineProvider.outline())
            // Same guard as invalidate: skip when already dirty or destroyed.
            if (!isInvalidated && !isDestroyed) {
                ownerView.invalidate()
                dirty = true
            }
            matrixCache.reset()
        }
    }

    override fun move(position: Long) {
        val left = renderNode.node.left
        val top = renderNode.node.top
        val x = (position shr 32).toInt()
        val y = (position and 0xffffffffL).toInt()
        // Each axis moves by its difference: left 10 moving to x 30 offsets by 20. An unchanged
        // position does nothing.
        if (left != x || top != y) {
            if (left != x) {
                renderNode.node.offsetLeftAndRight(x - left)
            }
            if (top != y) {
                renderNode.node.offsetTopAndBottom(y - top)
            }
            RemoteViewsCompatService.invalidateDescendants(ownerView)
            // Translation is part of the cached transform, so the cache must recompute.
            matrixCache.reset()
        }
    }

    override fun invalidate() {
        // Keeps repeated calls from invalidating the owner view again while already dirty, and
        // keeps a destroyed layer from asking for redraws.
        if (!isInvalidated && !isDestroyed) {
            ownerView.invalidate()
            dirty = true
        }
    }

    override fun updateDisplayList() {
        // Records only when dirty or when nothing is recorded yet, as after creation or destroy.
        if (isInvalidated || !renderNode.node.hasDisplayList()) {
            // Clipped shapes other than rectangles are clipped here with the outline's path while
            // recording.
            val path = if (renderNode.node.clipToOutline && outlineProvider.hasOutline) {
                outlineProvider.updateCache()
                outlineProvider.clipPath
            } else null
            val block = drawBlock
            if (block != null) {
                val node = renderNode.node
                val recordingCanvas: RecordingCanvas = node.beginRecording()
                val cacheFileService = canvasHolder
                val canvas = cacheFileService.drawCanvas as CanvasPainter
                // The wrapper is shared, so its previous target is put back after recording.
                val previousCanvas = canvas.canvas
                canvas.canvas = recordingCanvas
                if (path != null) {
                    canvas.save()
                    canvas.clipPath(path, 1)
                }
                block.invoke(canvas)
                if (path != null) {
                    canvas.restore()
                }
                (cacheFileService.drawCanvas as CanvasPainter).canvas = previousCanvas
                node.endRecording()
            }
            // Cleared even when drawBlock is null.
            dirty = false
        }
    }

    override fun updateProperties(
        scope: LayerProperties,
        density: Density,
        layoutDirection: LayoutDirection
    ) {
        // A bit set in this call or the previous one is applied. Bits per property: 0x1 scaleX,
        // 0x2 scaleY, 0x4 alpha, 0x8 and 0x10 translation, 0x20 elevation, 0x40 and 0x80 shadow
        // colours, 0x100 to 0x400 rotations, 0x800 camera distance, 0x1000 transform origin.
        val maybeChangedFlags = scope.dirtyFlags or previousFlags
        if (maybeChangedFlags and 0x1000 != 0) {
            layerSize = scope.transformOrigin
        }
        // Read before the outline update so a start or stop of manual path clipping can be
        // detected below.
        val wasClippingManually =
            (renderNode.node.clipToOutline && outlineProvider.hasOutline)
        if (maybeChangedFlags and 0x1 != 0) {
            renderNode.node.setScaleX(scope.scaleX)
        }
        if (maybeChangedFlags and 0x2 != 0) {
            renderNode.node.setScaleY(scope.scaleY)
        }
        if (maybeChangedFlags and 0x4 != 0) {
            renderNode.node.setAlpha(scope.alpha)
        }
        if (maybeChangedFlags and 0x8 != 0) {
            renderNode.node.setTranslationX(scope.translationX)
        }
        if (maybeChangedFlags and 0x10 != 0) {
            renderNode.node.setTranslationY(scope.translationY)
        }
        if (maybeChangedFlags and 0x20 != 0) {
            renderNode.node.setElevation(scope.elevation)
        }
        if (maybeChangedFlags and 0x40 != 0) {
            renderNode.node.setAmbientShadowColor(CornerTreatment.toArgb(scope.ambientShadowColor))
        }
        if (maybeChangedFlags and 0x80 != 0) {
            renderNode.node.setSpotShadowColor(CornerTreatment.toArgb(scope.spotShadowColor))
        }
        if (maybeChangedFlags and 0x400 != 0) {
            renderNode.node.setRotationZ(scope.rotationZ)
        }
        if (maybeChangedFlags and 0x100 != 0) {
            renderNode.node.setRotationX(scope.rotationX)
        }
        if (maybeChangedFlags and 0x200 != 0) {
            renderNode.node.setRotationY(scope.rotationY)
        }
        if (maybeChangedFlags and 0x800 != 0) {
            renderNode.node.setCameraDistance(scope.cameraDistance)
        }
        // The pivot is the origin fraction times the node's current size, as in resize.
        if (maybeChangedFlags and 0x1000 != 0) {
            renderNode.node.setPivotX(
                Float.fromBits((layerSize ushr 32).toInt()) * renderNode.node.width
            )
            renderNode.node.setPivotY(
                Float.fromBits((layerSize and 4294967295L).toInt()) * renderNode.node.height
            )
        }
        val rectangleShape = RectangleShape.shape
        // Rectangles clip by bounds and any other clipped shape by outline; with clip off both
        // stay false.
        val usePathForClip = scope.clip && scope.shape !== rectangleShape

        if (maybeChangedFlags and 0x6000 != 0) {
            renderNode.node.setClipToOutline(usePathForClip)
            renderNode.node.setClipToBounds(scope.clip && scope.shape === rectangleShape)
        }
        if (maybeChangedFlags and 0x20000 != 0) {
            // Applied only on Android 12 (API 31) and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                RenderNodeHelper.release(renderNode.node, null)
            }
        }
        if (maybeChangedFlags and 0x8000 != 0) {
            // Strategy 1 forces an offscreen compositing layer, 2 turns the layer and overlapping
            // rendering off, and any other value keeps no layer with overlapping rendering on.
            when (scope.compositingStrategy) {
                1 -> {
                    renderNode.node.setUseCompositingLayer(true, null)
                    renderNode.node.setHasOverlappingRendering(true)
                }
                2 -> {
                    renderNode.node.setUseCompositingLayer(false, null)
                    renderNode.node.setHasOverlappingRendering(false)
                }
                else -> {
                    renderNode.node.setUseCompositingLayer(false, null)
                    renderNode.node.setHasOverlappingRendering(true)
                }
            }
        }
        val usePathForClipC = outlineProvider.update(
            scope.shape,
            scope.alpha,
            usePathForClip,
            scope.elevation,
            density,
            layoutDirection
        )
        // The outline is pushed to the node only when the resolver marks it changed.
        if (outlineProvider.dirty) {
            renderNode.node.setOutline(outlineProvider.outline())
        }
        val isClippingManually = usePathForClip && outlineProvider.hasOutline
        val view = ownerView

        // When manual clipping neither starts nor stops and the clip path needs no new recording,
        // the cheaper descendant call on the owner view is enough; otherwise the display list must
        // be recorded again, so the layer turns dirty.
        if (wasClippingManually == isClippingManually && (!isClippingManually || !usePathForClipC)) {
            RemoteViewsCompatService.invalidateDescendants(view)
        } else if (!isInvalidated && !isDestroyed) {
            view.invalidate()
            dirty = true
        }
        // A shadow that appeared since the last drawLayer triggers invalidateCallback.
        if (!hasShadow && renderNode.node.elevation > 0f) {
            invalidateCallback?.invoke()
        }
        // 0x1f1b covers scale, translation, rotation, camera distance and origin, the bits that
        // change the matrix; alpha, elevation and colours leave the cache alone.
        if (maybeChangedFlags and 0x1f1b != 0) {
            matrixCache.reset()
        }
        // Stores only this call's own flags, so a bit is applied for at most one extra call.
        previousFlags = scope.dirtyFlags
    }

    /**
     * The setter calls the owner view only when the value actually flips, so setting the same
     * value again costs nothing.
     */
    private var dirty: Boolean
        get() = isInvalidated
        set(value) {
            if (value != isInvalidated) {
                isInvalidated = value
                ownerView.D(this, value)
            }
        }
}
