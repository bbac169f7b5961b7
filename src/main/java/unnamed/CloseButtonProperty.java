/*
 * Plain holder of close-button display settings kept as strings, including the showText and
 * showCloseButton flags, plus a nested ButtonStyle.
 */
package unnamed;

public final class CloseButtonProperty {
   public String textColor;
   public String text;
   public String showText;
   public String showCloseButton;
   public String closeButtonColor;
   /**
    * Starts as a new ButtonStyle rather than null, and toString leaves it out.
    */
   public ButtonStyle properties = new ButtonStyle();

   @Override
   public final String toString() {
      // Null fields print as the text null inside the quotes.
      StringBuilder builder = new StringBuilder("CloseButtonProperty{textColor='");
      builder.append(this.textColor);
      builder.append('\'');
      builder.append(", text='");
      builder.append(this.text);
      builder.append('\'');
      builder.append(", showText='");
      builder.append(this.showText);
      builder.append('\'');
      builder.append(", showCloseButton='");
      builder.append(this.showCloseButton);
      builder.append('\'');
      builder.append(", closeButtonColor='");
      builder.append(this.closeButtonColor);
      builder.append('\'');
      builder.append('}');
      return builder.toString();
   }
}
