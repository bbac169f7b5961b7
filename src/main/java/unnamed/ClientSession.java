/*
 * Contract for a closable session with an id call and a Token accessor.
 */
package unnamed;

public interface ClientSession {
   void close();

   void getId();

   Token getToken();
}
