/*
 * Header bar that wraps a platform Toolbar with a customer logo, an optional tinted navigation
 * icon and a colored bottom border, all taken from the configuration classes. Both constructors
 * run initToolbar, which inflates the layout and fills the logo only when the layout's ImageView
 * holds no usable bitmap. It then reads the navigationIconType attribute to pick an icon, and
 * tints both the icon and the border with the configured primary color. The public methods forward
 * to the inner Toolbar; inflateMenu also forces menu items to always show, and two methods tint
 * menu icons by index after a range check.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.views;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.uiadapter.ui.config.HyprColorConfig;
import com.mirinix.hyprandroidcommon.uiadapter.ui.config.HyprImageConfig;

@Keep
public final class CustomToolbar extends RelativeLayout {
    /**
     * Values of the navigationIconType attribute; any other value leaves the toolbar without a
     * navigation icon.
     */
    public static final int NONE = 0;
    public static final int BACK = 1;
    public static final int CLOSE = 2;
    public static final int HAMBURGER = 3;

    private Context context;
    private Toolbar toolbar;
    private int navigationIconType;
    private final String logTag = "HYPR_CM_CustomToolbar";

    private HyprColorConfig colorConfig;

    /**
     * TargetApi marks this as relying on Lollipop APIs such as Context.getDrawable,
     * Drawable.setTint and android.widget.Toolbar.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void initToolbar(Context context, AttributeSet attrs) {
        this.context = context;
        colorConfig = new HyprColorConfig(context);
        navigationIconType = NONE;

        View.inflate(getContext(), R.layout.hypr_view_toolbar, this);

        ImageView headerConfigImage = (ImageView)findViewById(R.id.image_config_logo);
        View bottomBorder = findViewById(R.id.view_logo_bottom_border);
        // Keeps a logo already set by the layout and loads the configured one only when none is
        // present.
        if(!hasImageBitmap(headerConfigImage)) {
            try {
                Bitmap headerConfig = new HyprImageConfig(this.getContext()).getCustomerLogo();
                headerConfigImage.setImageBitmap(headerConfig);
            }
            catch(OutOfMemoryError e) {
                if(App.isShowDebug(context, -1L)) {
                    Log.e(logTag, "init exception", e);
                }
                System.gc();
            }
        }

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CustomToolbar,
                0, 0);
        toolbar = (Toolbar)findViewById(R.id.logged_in_toolbar);
        try {
            navigationIconType = a.getInt(R.styleable.CustomToolbar_navigationIconType, NONE);
            Drawable navigationIcon = null;
            switch(navigationIconType) {
                case NONE:
                    break;
                case BACK:
                    // mutate gives this drawable its own state and newDrawable copies it, so the
                    // tint below does not change other users of the same icon resource.
                    navigationIcon = context.getDrawable(R.drawable.hypr_common_icon_arrow_back).mutate().getConstantState().newDrawable();
                    break;
                case CLOSE:
                    navigationIcon = context.getDrawable(R.drawable.hypr_common_icon_close_x).mutate().getConstantState().newDrawable();
                    break;
                case HAMBURGER:
                    navigationIcon = context.getDrawable(R.drawable.hypr_common_icon_hamburger).mutate().getConstantState().newDrawable();
                    break;
            }
            if(navigationIcon != null && toolbar != null) {
                navigationIcon.setTint(colorConfig.getPrimaryColor());
                toolbar.setNavigationIcon(navigationIcon);
            }
        } catch (Exception e) {
        } finally {
            // Recycling in finally returns the TypedArray even when reading the attribute or
            // loading an icon throws.
            a.recycle();
        }

        if(bottomBorder != null) {
            bottomBorder.setBackgroundColor(colorConfig.getPrimaryColor());
        }
    }

    /**
     * Counts an image as filled when it has any drawable, except a BitmapDrawable whose bitmap is
     * null; for example, a layout with no src gives false, so the configured logo is loaded.
     */
    private boolean hasImageBitmap(ImageView imageView) {
        boolean hasBitmap = false;
        Drawable drawable = imageView.getDrawable();

        if(drawable != null)
            hasBitmap = true;

        App.isShowDebug(context, -1L);

        if(hasBitmap && (drawable instanceof BitmapDrawable) && (((BitmapDrawable)drawable).getBitmap() == null)) {
            hasBitmap = false;
        }

        return hasBitmap;
    }

    public CustomToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initToolbar(context, attrs);
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initToolbar(context, attrs);
    }

    public final int getNavigationIconType() {
        return navigationIconType;
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener menuItemClickListener) {
        this.toolbar.setOnMenuItemClickListener(menuItemClickListener);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final Menu getMenu() {
        return this.toolbar.getMenu();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void setNavigationOnClickListener(OnClickListener listener) {
        this.toolbar.setNavigationOnClickListener(listener);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("AlwaysShowAction")
    public final void inflateMenu(int menuToInflate) {
        this.toolbar.inflateMenu(menuToInflate);
        // Forces each item to show as an action; the loop reads the size on each pass, so it
        // covers the items just inflated plus any already in the menu.
        for(int menuItemIterator = 0; menuItemIterator < this.toolbar.getMenu().size(); ++menuItemIterator) {
            this.toolbar.getMenu().getItem(menuItemIterator).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void setMenuIconToPrimaryColor(int menuItemIndex) {
        // Rejects indices past the end: with two items, index 2 gives 2 < 3 and returns after an
        // optional log, while index 1 goes on to tint.
        if(toolbar.getMenu().size() < menuItemIndex + 1) {
            if(App.isShowRelease(context, 67585L)) {
                Log.e(logTag, "setMenuIconColorToPrimary index out of range");
            }

            return;
        }
        toolbar.getMenu().getItem(menuItemIndex).getIcon().setTint(colorConfig.getPrimaryColor());
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void setMenuIconToColor(int menuItemIndex, int color) {
        if(toolbar.getMenu().size() < menuItemIndex + 1) {
            if(App.isShowRelease(context, 67585L)) {
                Log.e(logTag, "setMenuIconColorToPrimary index out of range");
            }

            return;
        }
        toolbar.getMenu().getItem(menuItemIndex).getIcon().setTint(color);
    }

}
