package unnamed;

public class DefaultHolder extends BaseHolder
{
}
