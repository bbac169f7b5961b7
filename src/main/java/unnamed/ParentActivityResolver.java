/*
 * Finds the Intent for an activity's logical parent, as up navigation needs. The parent name comes
 * first from the manifest parentActivityName attribute and then from the
 * android.support.PARENT_ACTIVITY meta-data, with a leading dot taken as relative to the app
 * package. If the parent declares a parent of its own it gets a plain component Intent; otherwise
 * a main-activity Intent is built for it.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.BaseBundle;
import android.util.Log;

public final class ParentActivityResolver
{
  public static Intent getParentIntent(Activity activity)
  {
    // The platform's own lookup is tried first; the manifest reads below run only when it finds
    // nothing.
    Intent parentActivityIntent = activity.getParentActivityIntent();
    if (parentActivityIntent != null)
      return parentActivityIntent;

    String parentActivityName;
    try
    {
      parentActivityName = resolveParentActivityName(activity, activity.getComponentName());
    }
    catch (NameNotFoundException cause)
    {
      // A missing manifest entry for the calling activity itself is treated as a caller error and
      // surfaces unchecked.
      throw new IllegalArgumentException(cause);
    }

    if (parentActivityName == null)
      return null;

    ComponentName componentName = new ComponentName(activity, parentActivityName);

    try
    {
      // A parent with no parent of its own gets makeMainActivity, which sets the ACTION_MAIN
      // action and the launcher category.
      if (resolveParentActivityName(activity, componentName) == null)
        return Intent.makeMainActivity(componentName);

      return new Intent().setComponent(componentName);
    }
    catch (NameNotFoundException unused)
    {
      // A parent name that does not resolve is logged and treated as no parent, so the caller gets
      // null instead of an exception.
      Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivityName + "' in manifest");
      return null;
    }
  }

  /**
   * Unlike getParentIntent, a lookup failure for either component is passed to the caller as
   * NameNotFoundException.
   */
  public static Intent getParentIntentFor(Context context, ComponentName componentName) throws NameNotFoundException
  {
    String parentActivityName = resolveParentActivityName(context, componentName);
    if (parentActivityName == null)
      return null;

    // The parent is looked up in the package of the given component, not in the context's package.
    ComponentName componentName2 = new ComponentName(componentName.getPackageName(), parentActivityName);

    if (resolveParentActivityName(context, componentName2) == null)
      return Intent.makeMainActivity(componentName2);

    return new Intent().setComponent(componentName2);
  }

  public static String resolveParentActivityName(Context context, ComponentName componentName) throws NameNotFoundException
  {
    PackageManager packageManager = context.getPackageManager();

    ActivityInfo activityInfo;

    // The flags include GET_META_DATA so that metaData is filled in.
    activityInfo = packageManager.getActivityInfo(componentName, 269222528);

    String parentName = activityInfo.parentActivityName;
    if (parentName != null)
      return parentName;

    BaseBundle bundle = activityInfo.metaData;
    if (bundle == null)
      return null;

    parentName = bundle.getString("android.support.PARENT_ACTIVITY");
    if (parentName == null)
      return null;

    // A relative name is joined to the context's package; for example ".Main" in package
    // com.example becomes "com.example.Main".
    char firstChar = parentName.charAt(0);
    if (firstChar == '.')
      return context.getPackageName() + parentName;

    return parentName;
  }
}
