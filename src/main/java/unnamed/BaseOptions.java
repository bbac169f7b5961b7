package unnamed;

public interface BaseOptions extends Model {
}
