/*
 * Keeps constraint-layout child widgets in a growable array. prepare appends each widget other
 * than this one and null, and execute clears the list. copy rebuilds the list from another
 * container through a widget map. updateChildren adds every child to a WidgetGroup before
 * searching for their dependents, and finish does nothing.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.Grouping;
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetContainer extends ConstraintWidget implements LayoutStepCallback {
   public ConstraintWidget[] children = new ConstraintWidget[4];
   public int childCount = 0;

   public final void updateChildren(int orientation, WidgetGroup group, ArrayList groups) {
      int index = 0;

      // Every child joins the group first, so dependents are searched only once the whole group is
      // in place.
      for(int count = this.childCount; index < count; ++index) {
         ConstraintWidget child = this.children[index];
         // The group adds a widget only once.
         group.add(child);
      }

      for(index = 0; index < this.childCount; ++index) {
         Grouping.findDependents(this.children[index], orientation, groups, group);
      }

   }

   @Override
   public final void prepare(ConstraintWidget widget) {
      if(widget != this && widget != null) {
         int needed = this.childCount + 1;
         ConstraintWidget[] current = this.children;
         // The array doubles when full, e.g. a fifth widget grows it from 4 to 8 slots.
         if(needed > current.length) {
            this.children = Arrays.copyOf(current, current.length * 2);
         }

         current = this.children;
         int count = this.childCount;
         current[count] = widget;
         this.childCount = count + 1;
      }

   }

   @Override
   public final void execute() {
      // Every slot is nulled as well as the count reset, so the array keeps no references to old
      // widgets.
      this.childCount = 0;
      Arrays.fill(this.children, null);
   }

   @Override
   public void finish() {
   }

   @Override
   public void copy(ConstraintWidget source, HashMap<ConstraintWidget, ConstraintWidget> map) {
      super.copy(source, map);
      WidgetContainer container = (WidgetContainer)source;
      // Children come from map lookups, so a child missing from the map turns into null, which
      // prepare skips.
      this.childCount = 0;
      int count = container.childCount;

      for(int index = 0; index < count; ++index) {
         this.prepare(map.get(container.children[index]));
      }

   }
}
