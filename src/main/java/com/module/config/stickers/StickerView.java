/*
 * Custom view that keeps stickers in a list whose order is the drawing order: later entries are
 * drawn on top and are hit first. One current sticker receives every gesture and is the only one
 * given a border and icons. onInterceptTouchEvent takes a down that lands on an icon or sticker
 * away from the children, and onTouchEvent then picks a mode. A move rebuilds the current
 * sticker's matrix from the downMatrix snapshot plus the gesture delta, and an up reports a click,
 * a double tap or the end of a drag. Stickers added before layout wait in unfitted until
 * onSizeChanged gives them a size.
 */
package com.module.config.stickers;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.module.config.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds stickers drawn over its children. One finger drags the current sticker, two fingers scale
 * and rotate it, and the corner icons (when showIcons is set) delete, flip or zoom it.
 */
public class StickerView extends FrameLayout {
    /**
     * These are bit values so that both can be or-ed: 3 flips both ways.
     */
    public static final int FLIP_HORIZONTALLY = 1;
    public static final int FLIP_VERTICALLY = 2;

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;
    private static final int MODE_ICON = 3;

    /**
     * These three flags are read once from the XML attributes and never change.
     */
    private final boolean showIcons;
    private final boolean showBorder;
    private final boolean bringToFrontCurrentSticker;
    /**
     * The same paint draws the border lines and the discs behind the icons.
     */
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * It serves both as the drawn radius of an icon and as the distance within which a touch hits
     * that icon.
     */
    private final float iconRadius;
    private final List<Icon> icons;
    /**
     * This is the largest finger travel between down and up that still counts as a click.
     */
    private final int touchSlop;

    private final List<Sticker> stickers = new ArrayList<>();
    // Stickers added before the view had a size; they are fitted in onSizeChanged.
    private final List<Sticker> unfitted = new ArrayList<>();
    private Sticker currentSticker;
    private Icon currentIcon;
    private int mode = MODE_NONE;
    /**
     * Snapshot of the current sticker's matrix at the start of a gesture. Each move is computed
     * from it afresh, so errors do not build up across moves.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * Scratch matrix reused on every move; Sticker.setMatrix copies it, so the sticker never holds
     * this object.
     */
    private final Matrix moveMatrix = new Matrix();
    private float downX;
    private float downY;
    /**
     * Pivot for zoom and rotation: the midpoint of the two fingers for a pinch, or the sticker's
     * centre for the zoom icon.
     */
    private PointF midPoint = new PointF();
    private float oldDistance;
    private float oldRotation;
    private Sticker lastClickedSticker;
    private long lastClickTime;

    /**
     * While locked, touches are neither intercepted nor handled.
     */
    private boolean locked;
    private boolean constrained;
    private OnStickerOperationListener onStickerOperationListener;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StickerView);
        showIcons = a.getBoolean(R.styleable.StickerView_showIcons, false);
        showBorder = a.getBoolean(R.styleable.StickerView_showBorder, false);
        bringToFrontCurrentSticker = a.getBoolean(R.styleable.StickerView_bringToFrontCurrentSticker, false);
        borderPaint.setColor(a.getColor(R.styleable.StickerView_borderColor, Color.BLACK));
        // The alpha must be set after setColor, because setColor replaces the whole colour, alpha
        // included.
        borderPaint.setAlpha(a.getInteger(R.styleable.StickerView_borderAlpha, 128));
        a.recycle();
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStrokeWidth(2 * density);
        iconRadius = 14 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Close sits on corner 0 (top-left), flip on 1 (top-right) and scale on 3 (bottom-right),
        // leaving the bottom-left corner without an icon.
        icons = Arrays.asList(
                new Icon(context.getDrawable(R.drawable.sticker_ic_close_white_18dp), new DeleteIconEvent(), 0),
                new Icon(context.getDrawable(R.drawable.sticker_ic_flip_white_18dp), new FlipHorizontallyEvent(), 1),
                new Icon(context.getDrawable(R.drawable.sticker_ic_scale_white_18dp), new ZoomIconEvent(), 3));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only stickers added before there was a size are fitted here, so a later resize does not
        // refit stickers already placed.
        for (Sticker sticker : unfitted) fit(sticker);
        unfitted.clear();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so stickers always cover them.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) sticker.draw(canvas);
        if (currentSticker == null) return;
        // Pairs in c are top-left (0,1), top-right (2,3), bottom-left (4,5) and bottom-right
        // (6,7), so the four lines are the top, left, right and bottom edges.
        float[] c = currentSticker.getMappedCorners();
        if (showBorder) {
            canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
            canvas.drawLine(c[0], c[1], c[4], c[5], borderPaint);
            canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
            canvas.drawLine(c[4], c[5], c[6], c[7], borderPaint);
        }
        if (!showIcons) return;
        for (Icon icon : icons) {
            // The corner index picks an x,y pair; corner 3, for example, reads c[6] and c[7].
            float x = c[icon.corner * 2];
            float y = c[icon.corner * 2 + 1];
            // borderPaint keeps Paint's default fill style, so this draws a filled disc behind the
            // icon.
            canvas.drawCircle(x, y, iconRadius, borderPaint);
            icon.drawable.setBounds((int) (x - iconRadius), (int) (y - iconRadius),
                    (int) (x + iconRadius), (int) (y + iconRadius));
            icon.drawable.draw(canvas);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the down is decided here. Returning true sends the rest of the gesture to
        // onTouchEvent rather than to the children.
        if (!locked && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture unconsumed, so this view receives no further events
        // from it.
        if (locked) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                // Icons are checked before stickers, so an icon lying over another sticker wins.
                // findIcon returns null when there is no current sticker, so currentSticker is set
                // below.
                currentIcon = findIcon(x, y);
                if (currentIcon != null) {
                    // The zoom icon scales and rotates about the sticker's centre.
                    mode = MODE_ICON;
                    midPoint = currentSticker.getMappedCenterPoint();
                    oldDistance = distance(midPoint.x, midPoint.y, x, y);
                    oldRotation = rotation(midPoint.x, midPoint.y, x, y);
                    downMatrix.set(currentSticker.getMatrix());
                    currentIcon.event.onActionDown(this, event);
                    return true;
                }
                // This finds the topmost sticker under the finger.
                Sticker touched = findSticker(x, y);
                if (touched == null) {
                    mode = MODE_NONE;
                    // Returning false on a down leaves the rest of the gesture unhandled here, and
                    // currentSticker stays as it was.
                    return false;
                }
                currentSticker = touched;
                // Moving the sticker to the end of the list puts it on top for drawing and
                // hit-testing.
                if (bringToFrontCurrentSticker) {
                    stickers.remove(touched);
                    stickers.add(touched);
                }
                mode = MODE_DRAG;
                downMatrix.set(touched.getMatrix());
                if (onStickerOperationListener != null) onStickerOperationListener.onStickerTouchedDown(touched);
                invalidate();
                return true;
            // Only the first two pointers count. The midpoint, distance and angle captured here
            // stay fixed as the baseline for the whole pinch.
            case MotionEvent.ACTION_POINTER_DOWN:
                // An icon gesture keeps its mode when a second finger lands.
                if (mode != MODE_ICON && currentSticker != null) {
                    mode = MODE_ZOOM;
                    midPoint = new PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    downMatrix.set(currentSticker.getMatrix());
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    moveMatrix.set(downMatrix);
                    // The offset is measured from the down point. A down at (100,100) followed by
                    // a move to (130,90) shifts the snapshot by (30,-10).
                    moveMatrix.postTranslate(x - downX, y - downY);
                    currentSticker.setMatrix(moveMatrix);
                    // Clamping runs after setMatrix, so it corrects the sticker's own matrix.
                    if (constrained) constrain(currentSticker);
                } else if (mode == MODE_ZOOM) {
                    zoomAndRotate(distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)),
                            rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1)));
                } else if (mode == MODE_ICON) {
                    currentIcon.event.onActionMove(this, event);
                }
                invalidate();
                return true;
            // After the pinch ends, the mode returns to none, so the remaining finger does not go
            // on to drag.
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == MODE_ZOOM && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerZoomFinished(currentSticker);
                }
                mode = MODE_NONE;
                return true;
            case MotionEvent.ACTION_UP:
                if (mode == MODE_ICON) {
                    currentIcon.event.onActionUp(this, event);
                } else if (mode == MODE_DRAG && onStickerOperationListener != null) {
                    Sticker sticker = currentSticker;
                    // Click and double-tap tracking only runs when a listener is set.
                    if (distance(downX, downY, x, y) < touchSlop) {
                        // A double tap is a second click on the same sticker within the system
                        // double-tap timeout. Clearing lastClickedSticker after one means a third
                        // tap starts a new pair. A double tap also reports onStickerClicked first.
                        boolean doubleTap = sticker == lastClickedSticker
                                && event.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout();
                        lastClickedSticker = doubleTap ? null : sticker;
                        lastClickTime = event.getEventTime();
                        onStickerOperationListener.onStickerClicked(sticker);
                        if (doubleTap) onStickerOperationListener.onStickerDoubleTapped(sticker);
                    } else {
                        onStickerOperationListener.onStickerDragFinished(sticker);
                    }
                }
                mode = MODE_NONE;
                invalidate();
                return true;
            // Any other action, such as a cancel, ends the gesture without reporting it.
            default:
                mode = MODE_NONE;
                return true;
        }
    }

    /**
     * Scales and rotates the current sticker about its centre, relative to where the zoom icon was
     * pressed, so that the icon follows the finger.
     */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        // This relies on midPoint, oldDistance and oldRotation from an icon down, so it is
        // meaningful only during a zoom-icon gesture.
        if (currentSticker == null) return;
        zoomAndRotate(distance(midPoint.x, midPoint.y, event.getX(), event.getY()),
                rotation(midPoint.x, midPoint.y, event.getX(), event.getY()));
        invalidate();
    }

    private void zoomAndRotate(float newDistance, float newRotation) {
        // The scale is the ratio of the current finger distance to the distance at the start.
        // Fingers 100px apart at the start and 150px apart now give 1.5.
        float scale = newDistance / oldDistance;
        moveMatrix.set(downMatrix);
        moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
        // The rotation is the change in angle, applied about the same pivot after scaling. Going
        // from 170 to -170 degrees gives -340, which turns the sticker the same way as +20.
        moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
        currentSticker.setMatrix(moveMatrix);
    }

    /** Mirrors the current sticker; direction is FLIP_HORIZONTALLY, FLIP_VERTICALLY or both or-ed. */
    public void flipCurrentSticker(int direction) {
        if (currentSticker == null) return;
        // Each set bit toggles that flip, so flipping twice restores the original.
        if ((direction & FLIP_HORIZONTALLY) != 0) {
            currentSticker.setFlippedHorizontally(!currentSticker.isFlippedHorizontally());
        }
        if ((direction & FLIP_VERTICALLY) != 0) {
            currentSticker.setFlippedVertically(!currentSticker.isFlippedVertically());
        }
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerFlipped(currentSticker);
        invalidate();
    }

    /** Adds the sticker fitted and centred in the view, and makes it the current one. */
    public void addSticker(Sticker sticker) {
        // The new sticker goes at the end of the list, so it is drawn on top.
        stickers.add(sticker);
        currentSticker = sticker;
        // Fitting needs the view's size; before layout the sticker waits in unfitted until
        // onSizeChanged.
        if (getWidth() > 0 && getHeight() > 0) fit(sticker);
        else unfitted.add(sticker);
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerAdded(sticker);
        invalidate();
    }

    /**
     * Puts the sticker in place of the current one, stretched to the old one's displayed size and
     * with its position, rotation and flips. Does nothing without a current sticker.
     */
    public void replace(Sticker sticker) {
        if (currentSticker == null) return;
        Sticker old = currentSticker;
        Matrix matrix = new Matrix(old.getMatrix());
        // The pre-scale maps the new sticker's local box onto the old one. An old sticker of
        // 200x100 and a new one of 400x400 give 0.5 and 0.25.
        matrix.preScale((float) old.getWidth() / sticker.getWidth(), (float) old.getHeight() / sticker.getHeight());
        sticker.setMatrix(matrix);
        sticker.setFlippedHorizontally(old.isFlippedHorizontally());
        sticker.setFlippedVertically(old.isFlippedVertically());
        // Taking the same index keeps the old sticker's place in the drawing order.
        stickers.set(stickers.indexOf(old), sticker);
        // If the old sticker was still waiting for a size, the new one takes its place there.
        if (unfitted.remove(old)) unfitted.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    public void removeAllStickers() {
        // Unlike removeCurrentSticker, this does not notify the listener.
        stickers.clear();
        unfitted.clear();
        currentSticker = null;
        invalidate();
    }

    public void removeCurrentSticker() {
        if (currentSticker == null) return;
        Sticker removed = currentSticker;
        stickers.remove(removed);
        unfitted.remove(removed);
        currentSticker = null;
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerDeleted(removed);
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        // The setting takes effect from the next touch event, and nothing is redrawn.
        this.locked = locked;
    }

    public boolean isConstrained() {
        return constrained;
    }

    public void setConstrained(boolean constrained) {
        // The clamp is applied only during one-finger drags, not to zooms or to stickers added
        // later.
        this.constrained = constrained;
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }

    private void fit(Sticker sticker) {
        // The smaller ratio makes the sticker fill the view in one direction and fit in the other,
        // scaling small stickers up as well as large ones down.
        float scale = Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight());
        Matrix matrix = new Matrix();
        // The sticker is centred first and then scaled about the view's centre. In a 1000x800
        // view, a 500x200 sticker gets scale 2, moves to (250,300), and ends up covering 0..1000
        // by 200..600.
        matrix.postTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        sticker.setMatrix(matrix);
    }

    /** Moves the sticker back so that its centre stays inside the view. */
    private void constrain(Sticker sticker) {
        PointF center = sticker.getMappedCenterPoint();
        // The centre is clamped to the view. With a width of 1000, a centre at x = -50 gives dx =
        // 50, and a centre at 1200 gives dx = -200.
        float dx = Math.max(0, Math.min(getWidth(), center.x)) - center.x;
        float dy = Math.max(0, Math.min(getHeight(), center.y)) - center.y;
        // The translation goes onto the sticker's live matrix from getMatrix, not onto a copy.
        sticker.getMatrix().postTranslate(dx, dy);
    }

    private Sticker findSticker(float x, float y) {
        // The search runs backwards, so the topmost sticker under the point wins.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    private Icon findIcon(float x, float y) {
        if (!showIcons || currentSticker == null) return null;
        float[] c = currentSticker.getMappedCorners();
        for (Icon icon : icons) {
            // The test is a circle of iconRadius around the mapped corner. On a small sticker the
            // circles can overlap, and the earlier icon in the list wins.
            if (distance(c[icon.corner * 2], c[icon.corner * 2 + 1], x, y) <= iconRadius) return icon;
        }
        return null;
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        // The result is in degrees between -180 and 180; only differences of these values are
        // used.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    /** A corner control: corner is 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right. */
    private static class Icon {
        final Drawable drawable;
        final StickerIconEvent event;
        final int corner;

        Icon(Drawable drawable, StickerIconEvent event, int corner) {
            this.drawable = drawable;
            this.event = event;
            this.corner = corner;
        }
    }

    /**
     * These callbacks come only from this view and only when a listener is set.
     */
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        /**
         * Called on each short tap of a sticker, including the second tap of a double tap.
         */
        void onStickerClicked(Sticker sticker);

        /**
         * Called only from removeCurrentSticker.
         */
        void onStickerDeleted(Sticker sticker);

        /**
         * Called when one finger lifts after moving at least touchSlop from its down point.
         */
        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        /**
         * Called when a finger lifts during a two-finger pinch, but not at the end of a zoom-icon
         * gesture.
         */
        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }
}
