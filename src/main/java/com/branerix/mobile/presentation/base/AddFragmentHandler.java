/*
 * Contract for an object that manages a back stack of HandledFragment instances: adding,
 * replacing, popping to the root and looking fragments up by tag.
 */
package com.branerix.mobile.presentation.base;

public interface AddFragmentHandler {

   void popFragmentsToRoot();

   void addFragmentsInBackstack(HandledFragment<?>... viewFragments);

   void replaceFragmentsInBackstack(HandledFragment<?>... fragments);

   <T extends HandledFragment<?>> T getFragmentFromManager(String tag);

   boolean isFragmentPresentInHandler(String listingsFragment);
}
