package app.matrix;

/**
 * Matriz de bytes de dos dimensiones, indexada por fila y columna.
 */
public final class BitMatrix {

    // Matriz de bytes, una fila por cada posición en el eje y
    public final byte[][] cells;
    // Ancho, alto
    public final int width;
    public final int height;

    /**
     * Constructor
     *
     * @param width Ancho de la matrix
     * @param height Alto de la matrix
     */
    public BitMatrix(int width, int height) {
        // Rows come first, so every access is cells[y][x] and width is the length of each inner
        // row.
        cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    /**
     * Devuelve el valor de la celda en la posición especificada.
     *
     * @param x Posición en el eje x
     * @param y Posición en el eje y
     */
    public byte get(int x, int y) {
        return cells[y][x];
    }

    /**
     * Guarda el valor de la celda en la posición especificada.
     *
     * @param x     Posición en el eje x
     * @param y     Posición en el eje y
     * @param value Valor a guardar
     */
    public void set(int x, int y, int value) {
        // Only the low 8 bits of value are kept: 256 is stored as 0, and 255 reads back as -1.
        cells[y][x] = (byte) value;
    }

    /**
     * Guarda un valor booleano (1 o 0) en el lugar especificado.
     */
    public void setFlag(int x, int y, boolean value) {
        cells[y][x] = (byte) (value ? 1 : 0);
    }

    /**
     * Representación en texto de la matriz: " 0", " 1" o vacío por celda.
     */
    @Override
    public String toString() {
        // Initial capacity only; the builder grows if rows and newlines need more room.
        StringBuilder sb = new StringBuilder(2 * width * height + 2);
        for (int y = 0; y < height; y++) {
            byte[] cellsY = cells[y];
            for (int x = 0; x < width; x++) {
                switch (cellsY[x]) {
                    case 0:
                        sb.append(" 0");
                        break;
                    case 1:
                        sb.append(" 1");
                        break;
                    // Any value other than 0 or 1 prints as two spaces, so every cell still takes
                    // two characters and columns stay aligned.
                    default:
                        sb.append("  ");
                        break;
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
