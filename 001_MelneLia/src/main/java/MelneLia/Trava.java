package MelneLia;

//Трава на поляне. Расширение класса Animal: случайное место, ячейка и идентификатор
class Trava extends Animal {
}
