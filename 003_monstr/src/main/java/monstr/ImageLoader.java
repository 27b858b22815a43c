package monstr;

import javax.swing.ImageIcon;

//Загрузка картинки, лежащей рядом с классом
class ImageLoader {

    /**
     * A path without a leading slash resolves inside this class's package.
     */
    static ImageIcon createImageIcon(String path) {
        return new ImageIcon(ImageLoader.class.getResource(path));
    }
}
