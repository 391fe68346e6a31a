/* Stand-in for the promptlibrary dialog (see PromptDialog): called when its button is tapped. */
package me.leefeng.promptlibrary;

public interface PromptButtonListener {
    void onClick(PromptButton button);
}
