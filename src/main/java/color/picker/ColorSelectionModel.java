/*
 * Value holder for one color choice in a picker. It keeps a color string, its light variant, a
 * size flag and a mutable selected flag, and equals, hashCode and toString all cover these four
 * fields.
 */
package color.picker;

import helpers.Checks;

import runtime.RuntimeChecks;

import text.TextUtils2;

public final class ColorSelectionModel {
   public final String color;
   public final String lightColor;
   /**
    * selected is the only mutable field and it takes part in equals and hashCode, so changing it
    * alters the hash of an instance already held in a hash-based collection.
    */
   public boolean selected;
   public final boolean isSmall;

   public ColorSelectionModel(boolean isSmall, String color, String lightColor) {
      this.color = color;
      this.lightColor = lightColor;
      this.selected = false;
      this.isSmall = isSmall;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ColorSelectionModel)) {
         return false;
      } else {
         ColorSelectionModel model = (ColorSelectionModel) other;
         if (!RuntimeChecks.areEqual(this.color, model.color)) {
            return false;
         } else if (!RuntimeChecks.areEqual(this.lightColor, model.lightColor)) {
            return false;
         } else if (this.selected != model.selected) {
            return false;
         } else {
            return this.isSmall == model.isSmall;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Calls color.hashCode() directly, so color must be non-null here, even though equals
      // compares it through RuntimeChecks.areEqual.
      return Boolean.hashCode(this.isSmall)
         + Checks.mixHash(
            this.selected, androidx.datastore.preferences.protobuf.a.d(this.lightColor, this.color.hashCode() * 31, 31), 31
         );
   }

   @Override
   public final String toString() {
      boolean isSelected = this.selected;
      StringBuilder builder = new StringBuilder("ColorSelectionModel(color=");
      builder.append(this.color);
      builder.append(", lightColor=");
      builder.append(this.lightColor);
      builder.append(", selected=");
      builder.append(isSelected);
      builder.append(", isSmall=");
      return TextUtils2.appendAndClose(builder, this.isSmall, ")");
   }
}
