/*
 * A helper widget that keeps padding, measured size and measure modes for a set of child widgets,
 * and measures a child by handing it to a measurer taken from the widget tree. measure() finds the
 * measurer, fills one reused request object with the requested behaviours and dimensions, and
 * copies the returned size and baseline back onto the child. finish() flags the children as
 * needing a measure. onLayoutBounds does nothing here, so a subclass can override it to react to
 * its bounds.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.HelperWidget;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;

public class ConstraintLayoutContainer extends HelperWidget {
   public int mMeasuredWidth = 0;
   public int mMeasuredHeight = 0;
   public int mPaddingLeft = 0;
   public int mPaddingTop = 0;
   public int mPaddingRight = 0;
   public int mPaddingBottom = 0;
   public boolean needsMeasure = false;
   public int mWidthMode = 0;
   public int mHeightMode = 0;
   /**
    * One request object serves every measure call, so its result fields only hold the most recent
    * child's values.
    */
   public final BasicMeasure.Measure measureRequest = new BasicMeasure.Measure();
   public BasicMeasure.Measurer measurer = null;

   public void onLayoutBounds(int left, int top, int right, int bottom) {
   }

   public final void measure(ConstraintWidget widget, ConstraintWidget.DimensionBehaviour horizontalBehavior, int horizontalDimension, ConstraintWidget.DimensionBehaviour verticalBehavior, int verticalDimension) {
      BasicMeasure.Measurer currentMeasurer;
      // Take the measurer from the parent containers until one is found
      while (true) {
         // Once a measurer is found it is kept in this.measurer, so later calls leave the loop at
         // once; a parent of any type other than ConstraintWidgetContainer fails the cast on the
         // lookup.
         currentMeasurer = this.measurer;
         if (currentMeasurer != null) {
            break;
         }
         ConstraintWidget parentWidget = this.mParent;
         if (parentWidget == null) {
            break;
         }
         this.measurer = ((ConstraintWidgetContainer)parentWidget).getMeasurer();
      }

      this.measureRequest.horizontalBehavior = horizontalBehavior;
      this.measureRequest.verticalBehavior = verticalBehavior;
      this.measureRequest.horizontalDimension = horizontalDimension;
      this.measureRequest.verticalDimension = verticalDimension;
      // The measurer writes measuredWidth, measuredHeight, measuredHasBaseline and
      // measuredBaseline into the request, and the next four lines copy them onto the child.
      currentMeasurer.measure(widget, this.measureRequest);
      widget.setWidth(this.measureRequest.measuredWidth);
      widget.setHeight(this.measureRequest.measuredHeight);
      widget.setHasBaseline(this.measureRequest.measuredHasBaseline);
      widget.setBaselineDistance(this.measureRequest.measuredBaseline);
   }

   public final void finish() {
      // Only the first mWidgetsCount slots are scanned, and null slots are skipped.
      for(int index = 0; index < this.mWidgetsCount; ++index) {
         ConstraintWidget child = this.mWidgets[index];
         if (child != null) {
            child.setMeasureRequested(true);
         }
      }
   }
}
