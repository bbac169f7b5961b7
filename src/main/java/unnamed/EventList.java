package unnamed;

import java.util.List;

/**
 * A list of strings whose raw items (getItemAt) may be held in another form.
 */
public interface EventList extends List<String> {
  Object getItemAt(int index);

  void addChangeListener(ChangeListener listener);

  EventList copy();

  List<?> asList();
}
