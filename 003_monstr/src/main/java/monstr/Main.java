package monstr;

//Запуск программы: окно ввода данных
class Main {

    public static void main(String[] args) {
        // Kept in Geometry.fd so other classes can reach the dialog.
        Geometry.fd = new FirstDialog();
    }
}
