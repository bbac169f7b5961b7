package unnamed;

/** A content that changes the path shapes drawn before it (rounded corners, for one). */
public interface ShapeModifier {
    ShapeData modifyShape(ShapeData shapeData);
}
