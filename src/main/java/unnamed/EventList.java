package unnamed;

import java.util.List;

/**
 * Raw List, so this interface does not fix the element type.
 */
public interface EventList extends List {
  Object getItemAt(int index);

  void addChangeListener(ChangeListener listener);

  EventList copy();

  List<?> asList();
}
