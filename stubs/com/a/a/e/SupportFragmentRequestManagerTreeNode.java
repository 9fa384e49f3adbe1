// Stand-in for Glide 3.7.0's package-private SupportFragmentRequestManagerTreeNode: the request
// managers of a RequestManagerFragment's descendants.
package com.a.a.e;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.HashSet;
import java.util.Set;

class SupportFragmentRequestManagerTreeNode implements RequestManagerTreeNode {
    private final RequestManagerFragment fragment;

    SupportFragmentRequestManagerTreeNode(RequestManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Set<RequestManager> getDescendants() {
        Set<RequestManager> descendants = new HashSet<>();
        for (RequestManagerFragment descendant : fragment.getDescendantRequestManagerFragments()) {
            if (descendant.getRequestManager() != null) {
                descendants.add(descendant.getRequestManager());
            }
        }
        return descendants;
    }
}
