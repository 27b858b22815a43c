package zalvador;

/**
 * Holds one species made of wNumberOfActiveCells cells; bNorth marks the species as extinct and
 * DeadYear stores the day of extinction.
 */
class SingleSpec {

    int Numb = 0;
    Cell[] moto = new Cell[Geometry.wNumberOfActiveCells];
    boolean bNorth = false;
    int DeadYear = -1;

    SingleSpec(int number) {
        Numb = number;

        for (int ci = 0; ci < Geometry.wNumberOfActiveCells; ci++) {
            moto[ci] = new Cell();
            moto[ci].SpeciesNumber = number;
        }
    }

 // Подсчет живых и погибших клеток и выставление признака гибели вида вообще
    public int CellLife() {
        int deadCount = 0;
        int aliveCount = 0;

// Цикл подсчета живых и погибших клеток
        for (int ci = 0; ci < Geometry.wNumberOfActiveCells; ci++) {
            if (moto[ci].isDied == true) {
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
            moto[ci].isDied = true;
        }
        bNorth = true;
        // Returns the number of cells that were alive before all cells were marked dead, or 0 if
        // the species is still living.
        return aliveCount;
    }
}
