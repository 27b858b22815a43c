package MelneLia;

//Запуск программы: окно ввода данных
class Main {

    public static void main(String[] args) {
        // Only opens the input dialog; nothing else is started here.
        new FirstDialog();
    }
}
