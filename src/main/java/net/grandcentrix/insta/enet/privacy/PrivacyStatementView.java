/*
 * The presenter's view of the privacy screen: render given HTML, or finish.
 */
package net.grandcentrix.insta.enet.privacy;

import net.grandcentrix.insta.enet.mvp.ResourceProvidingView;

interface PrivacyStatementView extends ResourceProvidingView {

    void showHtml(String html);

    void finish();
}
