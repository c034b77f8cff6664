/*
 * Plain holder for one numbered ball and its zodiac-related attributes, and the item type of
 * HelpBean's ball list. Every property has a getter and setter with no validation or conversion.
 * The one exception is isDefault, which is stored as a primitive but read and written as a boxed
 * Boolean.
 */
package me.welrenor.spcharedittool.bean;

public class BallBean {

    private String id;
    /**
     * The only int property, so an unset number reads as 0, while every String property reads as
     * null until its setter runs.
     */
    private int number;
    private String zodiac;
    private String zodiacAbbreviate;
    private String numberColor;
    private String numberMaterial;
    private String numberSpecies;
    private String zodiacSequence;
    private String zodiacMaterial;
    private String zodiacMaterialColor;
    private String zodiacSpecies;
    private String match;
    private String impact;
    private String zodiacType;
    /**
     * Primitive, so it reads false until setDefault is called, and it can never hold null.
     */
    private boolean isDefault;
    private String period;
    /**
     * Read and written on its own; nothing here derives it from numberColor or keeps the two in
     * step.
     */
    private String numberRenderColor;

    public String getNumberRenderColor() {
        return numberRenderColor;
    }

    public void setNumberRenderColor(String numberRenderColor) {
        this.numberRenderColor = numberRenderColor;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public String getZodiacAbbreviate() {
        return zodiacAbbreviate;
    }

    public void setZodiacAbbreviate(String zodiacAbbreviate) {
        this.zodiacAbbreviate = zodiacAbbreviate;
    }

    public String getNumberColor() {
        return numberColor;
    }

    public void setNumberColor(String numberColor) {
        this.numberColor = numberColor;
    }

    public String getNumberMaterial() {
        return numberMaterial;
    }

    public void setNumberMaterial(String numberMaterial) {
        this.numberMaterial = numberMaterial;
    }

    public String getNumberSpecies() {
        return numberSpecies;
    }

    public void setNumberSpecies(String numberSpecies) {
        this.numberSpecies = numberSpecies;
    }

    public String getZodiacSequence() {
        return zodiacSequence;
    }

    public void setZodiacSequence(String zodiacSequence) {
        this.zodiacSequence = zodiacSequence;
    }

    public String getZodiacMaterial() {
        return zodiacMaterial;
    }

    public void setZodiacMaterial(String zodiacMaterial) {
        this.zodiacMaterial = zodiacMaterial;
    }

    public String getZodiacMaterialColor() {
        return zodiacMaterialColor;
    }

    public void setZodiacMaterialColor(String zodiacMaterialColor) {
        this.zodiacMaterialColor = zodiacMaterialColor;
    }

    public String getZodiacSpecies() {
        return zodiacSpecies;
    }

    public void setZodiacSpecies(String zodiacSpecies) {
        this.zodiacSpecies = zodiacSpecies;
    }

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public String getImpact() {
        return impact;
    }

    public void setImpact(String impact) {
        this.impact = impact;
    }

    public String getZodiacType() {
        return zodiacType;
    }

    public void setZodiacType(String zodiacType) {
        this.zodiacType = zodiacType;
    }

    /**
     * Boxes the primitive field, so the result is never null; an unset value comes back as false.
     */
    public Boolean getDefault() {
        return isDefault;
    }

    /**
     * The argument is unboxed into the primitive field, so a null argument throws
     * NullPointerException rather than clearing the value.
     */
    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
