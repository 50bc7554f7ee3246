/*
 * Holds one shared ModelListMapper, created with argument 1.
 */
package app.books;

import app.mappers.ModelListMapper;

public abstract class Mappers {

    public static final ModelListMapper versionsMapper = new ModelListMapper(1);

}
