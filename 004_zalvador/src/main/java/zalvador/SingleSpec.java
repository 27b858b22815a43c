package zalvador;

/**
 * Holds one species made of wNumberOfActiveCells cells; bExtinct marks the species as extinct and
 * DeadYear stores the day of extinction.
 */
class SingleSpec {

    int Numb = 0;
    Cell[] cells = new Cell[Geometry.wNumberOfActiveCells];
    boolean bExtinct = false;
    int DeadYear = -1;

    SingleSpec(int number) {
        Numb = number;

        for (int ci = 0; ci < Geometry.wNumberOfActiveCells; ci++) {
            cells[ci] = new Cell();
            cells[ci].SpeciesNumber = number;
        }
    }

 // Подсчет живых и погибших клеток и выставление признака гибели вида вообще
    public int CellLife() {
        int deadCount = 0;
        int aliveCount = 0;

// Цикл подсчета живых и погибших клеток
        for (int ci = 0; ci < Geometry.wNumberOfActiveCells; ci++) {
            if (cells[ci].isDied == true) {
                deadCount++;
            } else {
                aliveCount++;
            }
        }
 // Пока доля погибших клеток ниже порога, вид считается живым - возвращаем 0
        if (deadCount * 1.0 / Geometry.wNumberOfActiveCells < 1.0-Geometry.wLethal/100.0) {
            return 0;
        }
 // Иначе вид вымирает: все клетки помечаются погибшими, ставится признак вымирания вида
        for (int ci = 0; ci < Geometry.wNumberOfActiveCells; ci++) {
            cells[ci].isDied = true;
        }
        bExtinct = true;
        // Returns the number of cells that were alive before all cells were marked dead, or 0 if
        // the species is still living.
        return aliveCount;
    }
}
