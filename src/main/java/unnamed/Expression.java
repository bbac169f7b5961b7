/*
 * Parses text into a chain of single-argument function calls that ends in a variable name.
 * Evaluation recurses to the innermost variable, looks it up in the VariableMap, then applies each
 * enclosing function through the FunctionRegistry, working outward.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Expression {
  public final ExpressionType type;
  public final String text;
  public Expression argument;
  public String functionName;

  public Expression(String text) {
    Matcher matcher = Pattern.compile("").matcher(text);
    this.text = text;
    // On a match, capture group 1 is parsed recursively as the argument, and the text before the
    // match becomes the function name.
    if (matcher.find()) {
      argument = new Expression(matcher.group(1));
      functionName = text.substring(0, matcher.start());
      type = ExpressionType.FUNCTION;
    } else {
      type = ExpressionType.VARIABLE;
    }
  }

  public final Object evaluate(VariableMap variables, FunctionRegistry functions) {
    if (type == ExpressionType.FUNCTION) {
      Object arg = argument.evaluate(variables, functions);
      return functions.apply(arg, functionName);
    }
    // A variable is looked up by its whole original text.
    return variables.get(text);
  }

  public enum ExpressionType {
    FUNCTION,
    VARIABLE
  }
}
