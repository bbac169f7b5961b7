package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetContainer extends LayoutWidget implements LayoutStepCallback {
   public LayoutWidget[] children = new LayoutWidget[4];
   public int childCount = 0;

   public final void updateChildren(int orientation, WidgetSet group, ArrayList groups) {
      int index = 0;

      for(int count = this.childCount; index < count; ++index) {
         LayoutWidget child = this.children[index];
         ArrayList<LayoutWidget> widgets = group.widgets;
         if(!widgets.contains(child)) {
            widgets.add(child);
         }
      }

      for(index = 0; index < this.childCount; ++index) {
         WidgetUtils.updateChild(this.children[index], orientation, groups, group);
      }

   }

   @Override
   public final void prepare(LayoutWidget widget) {
      if(widget != this && widget != null) {
         int needed = this.childCount + 1;
         LayoutWidget[] current = this.children;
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
      this.childCount = 0;
      Arrays.fill(this.children, null);
   }

   @Override
   public void finish() {
   }

   @Override
   public void copyFrom(LayoutWidget source, HashMap<LayoutWidget, LayoutWidget> map) {
      super.copyFrom(source, map);
      WidgetContainer container = (WidgetContainer)source;
      this.childCount = 0;
      int count = container.childCount;

      for(int index = 0; index < count; ++index) {
         this.prepare(map.get(container.children[index]));
      }

   }
}
