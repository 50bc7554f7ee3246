/*
 * Callback interface that receives a BookItemView and its CardData.
 */
package app.smartspace.callbacks;

public interface CardActionListener {
   void onCardAction(BookItemView cardLine, CardData action);
}
