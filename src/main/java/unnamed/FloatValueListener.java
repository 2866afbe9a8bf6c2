/*
 * Callbacks that report an offset, left and right positions, and progress per index.
 */
package unnamed;

public interface FloatValueListener {
    public void setOffset(int index, float offset);

    public void setLeftPosition(int index, float left);

    public void setRightPosition(int index, float right);

    public void setProgress(int index, float progress);
}
