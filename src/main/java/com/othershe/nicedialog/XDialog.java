/*
 * Fluent builder that collects a title, a message and up to three button labels with optional
 * click callbacks, then shows them through NiceDialog using one of several fixed layouts. Callers
 * chain newDialog, the setters and one show method; the setters only store values on this
 * instance. Each show method picks a layout and supplies a convertView callback that copies the
 * stored text into the layout's views and wires each button to run its callback, if any, and then
 * dismiss the dialog. The variants differ only in layout and in which fields they read: 3b, 2b and
 * 1b carry three, two or one button, and NoTitle or NoMsg skip that text view.
 */
package com.othershe.nicedialog;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

public class XDialog {

    /**
     * Title and message text; each show variant reads only the fields its layout has a view for.
     */
    private String mTitleText;
    private String mMsgText;

    /**
     * Label and optional callback per button; a null callback still leaves the button able to
     * dismiss the dialog.
     */
    private String mBtn1Text;
    private XDialog.OnButtonClick mBtn1Click;
    private String mBtn2Text;
    private XDialog.OnButtonClick mBtn2Click;
    private String mBtn3Text;
    private XDialog.OnButtonClick mBtn3Click;


    /**
     * Each call gives a fresh builder with every field null, so one instance describes one dialog.
     */
    public static XDialog newDialog() {
        return new XDialog();
    }


    /**
     * Shows the three-button layout with title and message. The anonymous callback reads this
     * builder's fields when convertView runs, not when show3b is called. Returns the builder
     * rather than the dialog, so the caller gets no handle to dismiss it.
     */
    public XDialog show3b(FragmentManager fragmentManager) {
        // The layout chosen here must contain the ids looked up below: dialog_title, dialog_msg
        // and dialog_btn1 to dialog_btn3.
        NiceDialog.init().setLayoutId(R.layout.dialog_v1_3b).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                ((TextView) holder.getView(R.id.dialog_title)).setText(mTitleText);
                ((TextView) holder.getView(R.id.dialog_msg)).setText(mMsgText);

                // The cast assumes dialog_btn1 is a TextView or a subclass such as Button; any
                // other view type throws ClassCastException.
                TextView dialog_btn1 = (TextView) holder.getView(R.id.dialog_btn1);
                dialog_btn1.setText(mBtn1Text);
                dialog_btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The callback runs before dismiss, so it is invoked while the dialog is
                        // still showing; with no callback a click only closes the dialog.
                        if (mBtn1Click != null) {
                            mBtn1Click.buttonClick(v);
                        }
                        // Every button dismisses after its callback, so no button here can keep
                        // the dialog open.
                        dialog.dismiss();
                    }
                });
                // Same wiring as the first button, using button 2's label and callback.
                TextView dialog_btn2 = (TextView) holder.getView(R.id.dialog_btn2);
                dialog_btn2.setText(mBtn2Text);
                dialog_btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBtn2Click != null) {
                            mBtn2Click.buttonClick(v);
                        }
                        dialog.dismiss();
                    }
                });

                // Third button, present only in this layout; its callback also runs before
                // dismiss.
                TextView dialog_btn3 = (TextView) holder.getView(R.id.dialog_btn3);
                dialog_btn3.setText(mBtn3Text);
                dialog_btn3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBtn3Click != null) {
                            mBtn3Click.buttonClick(v);
                        }
                        dialog.dismiss();
                    }
                });
            }
        })
                .show(fragmentManager);
        return this;
    }

    /**
     * Two-button variant with title and message; mBtn3Text and mBtn3Click are never read here, so
     * setBtn3 has no effect.
     */
    public XDialog show2b(FragmentManager fragmentManager) {
        // Layout dialog_v1_2b needs dialog_title, dialog_msg, dialog_btn1 and dialog_btn2.
        NiceDialog.init().setLayoutId(R.layout.dialog_v1_2b).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                ((TextView) holder.getView(R.id.dialog_title)).setText(mTitleText);
                ((TextView) holder.getView(R.id.dialog_msg)).setText(mMsgText);

                TextView dialog_btn1 = (TextView) holder.getView(R.id.dialog_btn1);
                dialog_btn1.setText(mBtn1Text);
                dialog_btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBtn1Click != null) {
                            mBtn1Click.buttonClick(v);
                        }
                        // Dismiss follows the callback, as in every variant.
                        dialog.dismiss();
                    }
                });
                TextView dialog_btn2 = (TextView) holder.getView(R.id.dialog_btn2);
                dialog_btn2.setText(mBtn2Text);
                dialog_btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBtn2Click != null) {
                            mBtn2Click.buttonClick(v);
                        }
                        dialog.dismiss();
                    }
                });
            }
        })
                .show(fragmentManager);
        return this;
    }

    /**
     * Title and two buttons; mMsgText is never read, so setMsg has no effect with this layout.
     */
    public XDialog show2bNoMsg(FragmentManager fragmentManager) {
        // The no-message layout only needs dialog_title and the two button ids.
        NiceDialog.init().setLayoutId(R.layout.dialog_v1_2b_nomsg).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                ((TextView) holder.getView(R.id.dialog_title)).setText(mTitleText);

                TextView dialog_btn1 = (TextView) holder.getView(R.id.dialog_btn1);
                dialog_btn1.setText(mBtn1Text);
                dialog_btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBtn1Click != null) {
                            mBtn1Click.buttonClick(v);
                        }
                        dialog.dismiss();
                    }
                });
                // Button 2 runs its optional callback, then closes the dialog.
                TextView dialog_btn2 = (TextView) holder.getView(R.id.dialog_btn2);
                dialog_btn2.setText(mBtn2Text);
                dialog_btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBtn2Click != null) {
                            mBtn2Click.buttonClick(v);
                        }
                        dialog.dismiss();
                    }
                });
            }
        })
                .show(fragmentManager);
        return this;
    }

    /**
     * Message and two buttons; the title view is not looked up, so setTitle is ignored with this
     * layout.
     */
    public XDialog show2bNoTitle(FragmentManager fragmentManager) {
        // The no-title layout only needs dialog_msg and the two button ids.
        NiceDialog.init().setLayoutId(R.layout.dialog_v1_2b_notitle).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                ((TextView) holder.getView(R.id.dialog_msg)).setText(mMsgText);

                TextView dialog_btn1 = (TextView) holder.getView(R.id.dialog_btn1);
                dialog_btn1.setText(mBtn1Text);
                dialog_btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBtn1Click != null) {
                            mBtn1Click.buttonClick(v);
                        }
                        dialog.dismiss();
                    }
                });
                // Button 2 runs its optional callback, then closes the dialog.
                TextView dialog_btn2 = (TextView) holder.getView(R.id.dialog_btn2);
                dialog_btn2.setText(mBtn2Text);
                dialog_btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBtn2Click != null) {
                            mBtn2Click.buttonClick(v);
                        }
                        dialog.dismiss();
                    }
                });
            }
        })
                .show(fragmentManager);
        return this;
    }

    /**
     * Single-button variant with title and message; settings for buttons 2 and 3 are never read.
     */
    public XDialog show1b(FragmentManager fragmentManager) {
        NiceDialog.init().setLayoutId(R.layout.dialog_v1_1b).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                ((TextView) holder.getView(R.id.dialog_title)).setText(mTitleText);
                ((TextView) holder.getView(R.id.dialog_msg)).setText(mMsgText);

                // The only button, so with no callback set the dialog acts as a plain
                // acknowledgement that closes on tap.
                TextView dialog_btn1 = (TextView) holder.getView(R.id.dialog_btn1);
                dialog_btn1.setText(mBtn1Text);
                dialog_btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBtn1Click != null) {
                            mBtn1Click.buttonClick(v);
                        }
                        dialog.dismiss();
                    }
                });
            }
        })
                .show(fragmentManager);
        return this;
    }

    /**
     * Message and one button; the title and buttons 2 and 3 are not used.
     */
    public XDialog show1bNoTitle(FragmentManager fragmentManager) {
        NiceDialog.init().setLayoutId(R.layout.dialog_v1_1b_notitle).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                ((TextView) holder.getView(R.id.dialog_msg)).setText(mMsgText);

                // Runs the optional button 1 callback, then dismisses.
                TextView dialog_btn1 = (TextView) holder.getView(R.id.dialog_btn1);
                dialog_btn1.setText(mBtn1Text);
                dialog_btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBtn1Click != null) {
                            mBtn1Click.buttonClick(v);
                        }
                        dialog.dismiss();
                    }
                });
            }
        })
                .show(fragmentManager);
        return this;
    }

    /**
     * Title and one button; the message and buttons 2 and 3 are not used.
     */
    public XDialog show1bNoMsg(FragmentManager fragmentManager) {
        NiceDialog.init().setLayoutId(R.layout.dialog_v1_1b_nomsg).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                ((TextView) holder.getView(R.id.dialog_title)).setText(mTitleText);

                // Runs the optional button 1 callback, then dismisses.
                TextView dialog_btn1 = (TextView) holder.getView(R.id.dialog_btn1);
                dialog_btn1.setText(mBtn1Text);
                dialog_btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBtn1Click != null) {
                            mBtn1Click.buttonClick(v);
                        }
                        dialog.dismiss();
                    }
                });
            }
        })
                .show(fragmentManager);
        return this;
    }

    /**
     * Stores the title and returns this for chaining; nothing is shown until a show method is
     * called.
     */
    public XDialog setTitle(String title) {
        mTitleText = title;
        return this;
    }

    /**
     * Stores the message; NoMsg layouts never read it.
     */
    public XDialog setMsg(String msg) {
        mMsgText = msg;
        return this;
    }

    /**
     * Label-only overload: clears any earlier callback by passing null, so the button just
     * dismisses.
     */
    public XDialog setBtn1(String text) {
        return setBtn1(text, null);
    }

    /**
     * Replaces both the label and callback for button 1; a second call overwrites the first.
     */
    public XDialog setBtn1(String text, OnButtonClick click) {
        mBtn1Text = text;
        mBtn1Click = click;
        return this;
    }

    /**
     * Label-only overload for button 2; the button still dismisses on click.
     */
    public XDialog setBtn2(String text) {
        return setBtn2(text, null);
    }

    /**
     * Replaces label and callback for button 2; ignored by the one-button variants.
     */
    public XDialog setBtn2(String text, OnButtonClick click) {
        mBtn2Text = text;
        mBtn2Click = click;
        return this;
    }

    /**
     * Label-only overload for button 3; the button still dismisses on click.
     */
    public XDialog setBtn3(String text) {
        return setBtn3(text, null);
    }

    /**
     * Replaces label and callback for button 3; only show3b reads them.
     */
    public XDialog setBtn3(String text, OnButtonClick click) {
        mBtn3Text = text;
        mBtn3Click = click;
        return this;
    }


    /**
     * Receives the clicked button's view; called before the dialog is dismissed.
     */
    public interface OnButtonClick {
        void buttonClick(View view);
    }
}
