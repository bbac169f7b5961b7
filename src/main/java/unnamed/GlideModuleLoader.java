/*
 * Creates a module object from a class name by reflection through its no-argument constructor, and
 * checks that the result is a GlideModuleBase before returning it.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {
   /**
    * The class needs an accessible no-argument constructor and must extend GlideModuleBase. An unknown name
    * gives IllegalArgumentException; any other failure gives RuntimeException.
    */
   public static GlideModuleBase instantiateModule(String installedGlideModuleFactoryName) {
      Class moduleClass;
      try {
         moduleClass = Class.forName(installedGlideModuleFactoryName);
      } catch (ClassNotFoundException e) {
         throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
      }

      Object instance;
      try {
         instance = moduleClass.getDeclaredConstructor().newInstance();
      } catch (InstantiationException e) {
         throwInstantiationError(moduleClass, e);
         // throwInstantiationError() always throws, so this statement is never reached; it ends
         // the branch so that instance counts as definitely assigned below.
         throw null;
      } catch (IllegalAccessException e) {
         throwInstantiationError(moduleClass, e);
         throw null;
      } catch (NoSuchMethodException e) {
         throwInstantiationError(moduleClass, e);
         throw null;
      } catch (InvocationTargetException e) {
         throwInstantiationError(moduleClass, e);
         throw null;
      }

      if (!(instance instanceof GlideModuleBase)) {
         // Reached when the class loads and constructs but is not a GlideModuleBase; the created
         // object is passed into the message.
         throw new RuntimeException(TextUtil.concat("Expected instanceof GlideModule, but found: ", instance));
      } else {
         return (GlideModuleBase)instance;
      }
   }

   public static void throwInstantiationError(Class installedGlideModuleFactoryImplementation, ReflectiveOperationException e) {
      // Keeps the reflective failure as the cause and passes the class into the message.
      throw new RuntimeException(TextUtil.concat("Unable to instantiate GlideModule implementation for ", installedGlideModuleFactoryImplementation), e);
   }
}
