/*
 * Immutable holder for one AppConfig, set once in the constructor.
 */
package unnamed;

public final class ReportHolder {
   public final AppConfig report;

   public ReportHolder(AppConfig report) {
      this.report = report;
   }
}
