/*
 * Holds four animation resource ids for fragment transactions, namely enter, exit and the pair
 * used when popping the back stack. The values are filled through a chained Builder whose setters
 * return the builder itself. HandledFragment passes instances to the handler's animated add and
 * replace methods.
 */
package com.branerix.mobile.presentation.base;

public class FragmentAnimations {

    public int inAnimation;
    public int outAnimation;
    public int popInAnimation;
    public int popOutAnimation;

    public static class Builder{
        private int inAnimation;
        private int outAnimation;
        private int popInAnimation;
        private int popOutAnimation;

        public Builder setInAnimation(int inAnimation) {
            this.inAnimation = inAnimation;
            return this;
        }

        public Builder setOutAnimation(int outAnimation) {
            this.outAnimation = outAnimation;
            return this;
        }

        public Builder setPopInAnimation(int popInAnimation) {
            this.popInAnimation = popInAnimation;
            return this;
        }

        public Builder setPopOutAnimation(int popOutAnimation) {
            this.popOutAnimation = popOutAnimation;
            return this;
        }

        /**
         * Copies the current values into a new instance, so any id never set stays 0. Later setter
         * calls do not change instances that were already built.
         */
        public FragmentAnimations build() {
            FragmentAnimations fragmentAnimations = new FragmentAnimations();
            fragmentAnimations.inAnimation=this.inAnimation;
            fragmentAnimations.outAnimation=this.outAnimation;
            fragmentAnimations.popInAnimation=this.popInAnimation;
            fragmentAnimations.popOutAnimation=this.popOutAnimation;
            return fragmentAnimations;
        }

    }

}
