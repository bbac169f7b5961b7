/*
 * Assembles a rules engine under the fixed name "Configuration": a RuleEngine built from a
 * case-insensitive string matcher and a transformer, plus a RulesLoader sharing the extension API.
 * The rule list starts empty and started starts false.
 */
package unnamed;

import com.adobe.marketing.mobile.ExtensionApi;

import java.util.ArrayList;

public final class LaunchRulesEngine {
   public final String name;
   public final RuleEngine rulesEngine;
   public final ArrayList rules;
   public final RulesLoader rulesLoader;
   public final ExtensionApi extensionApi;
   public boolean started;

   public LaunchRulesEngine(ExtensionApi extensionApi) {
      RuleEngine rulesEngine = new RuleEngine(new StringMatcher(StringMatcher.MatchMode.CASE_INSENSITIVE), CollectionUtils2.createTransformer());
      RulesLoader rulesLoader = new RulesLoader(extensionApi);
      this.rules = new ArrayList();
      this.started = false;
      // The name is checked before the remaining final fields are set, so a blank name would abort
      // construction with an exception.
      boolean blankName = StringUtils3.isBlank("Configuration");
      if (blankName) {
         throw new IllegalArgumentException("LaunchRulesEngine cannot have a null/empty name");
      } else {
         this.name = "Configuration";
         this.rulesLoader = rulesLoader;
         this.extensionApi = extensionApi;
         this.rulesEngine = rulesEngine;
      }
   }
}
