/*
 * Routes each implemented callback interface to the object given at construction. Because each
 * callback casts that object to its own type, an instance works only through the interface
 * matching its target; any other callback fails with ClassCastException. The callbacks cover
 * writing PDF bytes to a chosen Uri and opening a viewer, pruning an event store, inverting a
 * transfer curve, handling a toolbar item, forwarding values to a unary function and registering a
 * breadcrumb handler.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import fr.melvania.android.services.transaction.TransactionReceiver;
import fr.melvania.android.ui.ExpensesSpreadingInfo;
import fr.melvania.android.ui.advantage.AdvantageHome;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import java.io.OutputStream;

/**
 * Shared adapter for several single-method callback interfaces; each callback casts {@link #target}
 * to the type it works on.
 */
public final class CallbackAdapter3 implements DoubleTransform, TaskRunner2.Task2, BreadcrumbSource, ActivityResultCallback<Uri>, Predicate, OnSuccessListener, Toolbar.OnMenuItemClickListener {

   /**
    * Object the callbacks delegate to.
    */
   public final Object target;

   /**
    * @param target target object to adapt.
    */
   public CallbackAdapter3(Object target) {
      this.target = target;
   }

   @Override
   public void onActivityResult(Uri value) {
      // The body sits in a try so the checked IOException from opening, writing or closing the
      // stream can be rethrown unchecked, since onActivityResult declares none.
      try {
         ExpensesSpreadingInfo fragment = (ExpensesSpreadingInfo) target;
         Uri uri = (Uri) value;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // A null Uri skips both the write and the viewer launch.
         if (uri != null) {
            ContentResolver contentResolver = fragment.requireContext().getContentResolver();
            OutputStream stream;
            if (contentResolver != null) {
               stream = contentResolver.openOutputStream(uri);
            } else {
               stream = null;
            }
            // If no stream could be opened, the bytes are not written, yet the viewer intent below
            // is still started for the same Uri.
            if (stream != null) {
               try {
                  stream.write(fragment.pdfBytes);
               } finally {
                  stream.close();
               }
            }
            Context context = fragment.requireContext();
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, "application/pdf");
            // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen viewer
            // read the Uri.
            intent.setFlags(1);
            context.startActivity(Intent.createChooser(intent, fragment.getString(2132084466)));
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Object execute() {
      return ((EventStore) target).pruneExpired();
   }

   @Override
   public double apply2(double value) {
      // Inverts a two-piece curve: inputs at or above linearSlope times breakpoint take the power
      // branch, and smaller ones take the linear branch. Example: with linearSlope 2 and
      // breakpoint 0.5 the threshold is 1.0, so an input of 0.6 with linearOffset 0 gives 0.6 / 2
      // = 0.3.
      TransferCurve obj = (TransferCurve) target;
      double s3 = obj.scale;
      double s4 = obj.breakpoint;
      double s = obj.linearSlope;

      // inverse of a piecewise power-law transfer function
      if (value >= s * s4) {
         // Computes ((value - powerOffset) raised to 1/gamma, minus offset) divided by scale,
         // which undoes a forward curve of (scale * x + offset) raised to gamma, plus powerOffset.
         double x = 1.0 / obj.gamma;
         return (Math.pow(value - obj.powerOffset, x) - obj.offset) / s3;
      }
      // inverse linear with intercept
      return (value - obj.linearOffset) / s;
   }

   @Override
   public boolean onMenuItemClick(MenuItem item) {
      AdvantageHome advantageHome = (AdvantageHome) target;
      int i = AdvantageHome.DEFAULT_INDEX;
      Intrinsics.checkNotNullParameter(advantageHome, "this$0");
      // Only this item id is handled: it navigates through the AdvantageHome target's nav
      // controller and returns true to consume the click; any other item returns false.
      if (item.getItemId() == 2131428541) {
         AppUtils2.navigateWithArg(2131427449, NavigationHelper.findNavController(advantageHome));
         return true;
      }
      return false;
   }

   @Override
   public void onSuccess(Object p0) {
      UnaryFunction unaryFunction = (UnaryFunction) target;
      Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
      unaryFunction.invoke(p0);
   }

   @Override
   public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
      AnalyticsDeferredProxy.c((AnalyticsDeferredProxy) target, breadcrumbHandler);
   }

   @Override
   public boolean test(Object p0) {
      UnaryFunction unaryFunction = (UnaryFunction) target;
      TransactionReceiver.Companion companion = TransactionReceiver.Companion;
      Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
      // Unboxes the function's result, so a null or non-Boolean return fails here rather than
      // yielding a boolean.
      return (Boolean) unaryFunction.invoke(p0);
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so the checked exception passes
      // through undeclared; the RuntimeException return type lets callers write throw rethrow(...)
      // to end the path.
      throw (T) thrown;
   }
}
