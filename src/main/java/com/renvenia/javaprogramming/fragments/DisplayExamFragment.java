/*
 * Runs a timed multiple-choice exam. onCreateView resets the shared question index, binds the
 * views, starts a 15-minute countdown, wires every button and option to onClick, and loads one
 * question set from DatabaseHelper. The loaded data sits in six parallel lists read by the same
 * index mCounter, while mAnswerList records the choice made for each index. SetData redraws the
 * screen for the current index and restores any earlier choice. Picking an option checks it
 * against mAnswer and locks the options, and the last Next, the submit dialog or the timer's end
 * all lead to callResultFragment, which passes given and expected answers to the result screen.
 */
package com.renvenia.javaprogramming.fragments;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.renvenia.javaprogramming.R;
import com.renvenia.javaprogramming.databasehelper.DatabaseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class DisplayExamFragment extends Fragment implements View.OnClickListener{

    /**
     * Option views are tapped directly as answers, and their clickable flag is the lock that stops
     * a second choice on an answered question.
     */
    public TextView txt_timmer,txt_question,txt_option_a,txt_option_b,txt_option_c,txt_option_d,text_question_no;

    Button btn_nxt,btn_previous,btn_submit;
    /**
     * mQuestion, the four option lists and mAnswer are parallel: entry i of each belongs to
     * question i, so they must all have the same length.
     */
    private ArrayList<String> mQuestion;
    private ArrayList<String> mOptionA;
    private ArrayList<String> mOptionB;
    private ArrayList<String> mOptionC;
    private ArrayList<String> mOptionD;
    private ArrayList<String> mAnswer;
    private DatabaseHelper mDatabaseHelper;
    /**
     * Static, so the value outlives this fragment instance; onCreateView sets it back to 0 for
     * every new exam.
     */
    private static int mCounter;
    private CountDownTimer mCountDownTimer;
    /**
     * Keys are question indexes; values are "A" to "D" for a chosen option, or "noValue" for a
     * question passed over with Next.
     */
    private HashMap<Integer,String> mAnswerList;
    ProgressBar progressBar;
    NavController navController;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_display_exam,container,false);
        // Resets the index before any view or data work reads it.
        mCounter=0;
        // Views must be bound before the timer ticks into txt_timmer and before GetData calls
        // SetData.
        intitialiseViews(view);
        SetTimmer();
        setClickListers();
        // The argument is shifted by one before the lookup, so position 0 loads set 1.
        GetData(getArguments().getInt("position")+1);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stop the timer when Back leaves the exam, so it does not navigate from a closed screen
        mCountDownTimer.cancel();
    }
    private void setClickListers(){
        btn_previous.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        btn_nxt.setOnClickListener(this);
        this.txt_option_a.setOnClickListener(this);
        this.txt_option_b.setOnClickListener(this);
        this.txt_option_c.setOnClickListener(this);
        this.txt_option_d.setOnClickListener(this);

    }
    private void intitialiseViews(View view){

         mAnswerList = new HashMap<>();
         txt_timmer = view.findViewById(R.id.txt_timmer);
         txt_question =  view.findViewById(R.id.txt_question);
         txt_question.setMovementMethod(new ScrollingMovementMethod());
         txt_option_a = view.findViewById(R.id.txt_option_a);
         txt_option_b = view.findViewById(R.id.txt_option_b);
         txt_option_c =  view.findViewById(R.id.txt_option_c);
         txt_option_d =  view.findViewById(R.id.txt_option_d);
         text_question_no =  view.findViewById(R.id.text_question_no);
         btn_previous = view.findViewById(R.id.btn_previous);
         btn_submit = view.findViewById(R.id.btn_submit);
         btn_nxt = view.findViewById(R.id.btn_nxt);
         progressBar = view.findViewById(R.id.progressBar);
    }
    private void SetTimmer(){
         // 900000 ms is 15 minutes, with one tick per 1000 ms.
         mCountDownTimer = new CountDownTimer(900000,1000) {
            @Override
            public void onTick(long l) {

                // Minutes, then the seconds left over, without zero padding: for l = 125000,
                // toMinutes gives 2 and 125 - 120 gives 5, so "2:5" is shown.
                String  hms = String.format( "%d:%d",
                        TimeUnit.MILLISECONDS.toMinutes(l) ,
                        TimeUnit.MILLISECONDS.toSeconds(l) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l))
                );
                txt_timmer.setText(hms);
            }

            @Override
            public void onFinish() {
                // Time running out submits whatever has been answered so far.
                callResultFragment();
            }
        }.start();



    }
    public void GetData(int position){
        // All six lists are read for the same set, and SetData then shows index 0.
        mDatabaseHelper = new DatabaseHelper(getContext());
        mQuestion=mDatabaseHelper.GetQuestions(position);
        mOptionA=mDatabaseHelper.GetOptionA(position);
        mOptionB=mDatabaseHelper.GetOptionB(position);
        mOptionC=mDatabaseHelper.GetOptionC(position);
        mOptionD=mDatabaseHelper.GetOptionD(position);
        mAnswer=mDatabaseHelper.GetAnswer(position);
        SetData(mCounter);
    }

    public void DisplaySubmitDialogBox(){
        AlertDialog.Builder builder=new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.app_name);
        builder.setIcon(R.mipmap.ic_launcher);
        // setCancelable(false) keeps the dialog open until Yes or No is chosen.
        builder.setMessage("Do you want to submit exam?").setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Calls onFinish directly rather than waiting for the timer, so Yes takes
                        // the same path as time running out.
                        mCountDownTimer.onFinish();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        AlertDialog alertDialog=builder.create();
        alertDialog.show();
    }
    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View view) {
        // Dispatches on the id of the tapped view, so each listener registered in setClickListers
        // needs a case here.
        switch (view.getId()){
            case R.id.btn_previous:
                opreviousButtonClickListener();
                break;
            case R.id.btn_nxt:
                nextButtonClickListener();
                break;
            case R.id.btn_submit:
                DisplaySubmitDialogBox();
                break;
            case R.id.txt_option_a:
                optionAClickListener();
                break;
            case R.id.txt_option_b:
                optionBClickListener();
                break;
            case R.id.txt_option_c:
                optionCClickListener();
                break;
            case R.id.txt_option_d:
                optionDClickListener();
                break;
        }
    }
    private void nextButtonClickListener(){
        // True for every question except the last: with 10 questions, indexes 0 to 8 move on,
        // while index 9 ends the exam.
        if (mCounter<=mQuestion.size()-2){

            // Skipped questions are marked "noValue" so SetData can tell them apart from ones
            // never reached, while an existing choice is kept.
            if (!mAnswerList.containsKey(mCounter))
            {
                mAnswerList.put(mCounter,"noValue");
            }
            mCounter++;
            SetData(mCounter);
        }else{
            if (!mAnswerList.containsKey(mCounter))
            {
                mAnswerList.put(mCounter,"noValue");
            }
            // Next on the last question submits the exam straight away, with no confirmation
            // dialog.
            mCountDownTimer.onFinish();
        }
    }
    private void callResultFragment(){
        // Stop the timer so an early submit does not navigate a second time when it runs out
        mCountDownTimer.cancel();
        Bundle bundle=new Bundle();
        // givenAnswers is the index-to-choice map and actualAnswers the expected list, so an index
        // missing from the map was never reached.
        bundle.putSerializable("givenAnswers",mAnswerList);
        bundle.putSerializable("actualAnswers",mAnswer);
        // Looks the controller up through the activity's nav host, which is why getActivity must
        // still return the hosting activity here.
        navController= Navigation.findNavController(getActivity(),R.id.my_nav_host_fragment);
        navController.navigate(R.id.action_displayExamFragment_to_resultFragment,bundle);

    }
    private void opreviousButtonClickListener(){
        // At the first question the index stays at 0, but SetData still runs and redraws it.
        if (mCounter==0){
            mCounter=0;
        }
        else {
            mCounter--;
        }
        SetData(mCounter);

    }
    private void optionDClickListener(){
        // Option handlers share one pattern: a right pick turns only that option green and locks
        // all four.
        if (AnswerValidation("D")){
            txt_option_d.setBackgroundColor(Color.parseColor("#148104"));
            mAnswerList.put(mCounter,"D");
            DisableClickListener();

        }
        else {
            // A wrong pick turns this option red, then ChangeAnswerBackgroudn turns the right one
            // green and locks the options; the choice is saved either way.
            txt_option_d.setBackgroundColor(Color.parseColor("#CC1515"));
            ChangeAnswerBackgroudn();
            mAnswerList.put(mCounter,"D");
        }

    }

    private void optionCClickListener(){
        if (AnswerValidation("C")){
            txt_option_c.setBackgroundColor(Color.parseColor("#148104"));
            mAnswerList.put(mCounter,"C");
            DisableClickListener();
        }
        else {
            txt_option_c.setBackgroundColor(Color.parseColor("#CC1515"));
            ChangeAnswerBackgroudn();
            mAnswerList.put(mCounter,"C");
        }

    }

    private void optionBClickListener(){
        if (AnswerValidation("B")){
            txt_option_b.setBackgroundColor(Color.parseColor("#148104"));
            mAnswerList.put(mCounter,"B");
            DisableClickListener();
        }
        else {
            txt_option_b.setBackgroundColor(Color.parseColor("#CC1515"));
            ChangeAnswerBackgroudn();
            mAnswerList.put(mCounter,"B");
        }

    }
    private void optionAClickListener(){
        if (AnswerValidation("A")){
            txt_option_a.setBackgroundColor(Color.parseColor("#148104"));
            mAnswerList.put(mCounter,"A");
            DisableClickListener();
        }

        else {
            txt_option_a.setBackgroundColor(Color.parseColor("#CC1515"));
            ChangeAnswerBackgroudn();
            mAnswerList.put(mCounter,"A");
        }

    }
    private void DisableClickListener(){
        // setClickable(false) stops further taps even though the click listeners stay attached.
        txt_option_a.setClickable(false);
        txt_option_b.setClickable(false);
        txt_option_c.setClickable(false);
        txt_option_d.setClickable(false);

    }
    private void ChangeAnswerBackgroudn(){
        // The stored answer is trimmed before comparing, so trailing whitespace in the data still
        // matches; a value other than A to D marks no option but still locks them.
        String answer=mAnswer.get(mCounter).trim();
        if (answer.equals("A")){
            txt_option_a.setBackgroundColor(Color.parseColor("#148104"));
        }
        else if (answer.equals("B")){
            txt_option_b.setBackgroundColor(Color.parseColor("#148104"));
        }
        else if (answer.equals("C")){
            txt_option_c.setBackgroundColor(Color.parseColor("#148104"));
        }
        else if (answer.equals("D")){
            txt_option_d.setBackgroundColor(Color.parseColor("#148104"));
        }
        // Locking here means one wrong pick ends the attempt on that question.
        DisableClickListener();


    }
    public void removePreviousBackgroudColor(){
        // White colours are set first, but setDrawableBackground runs next in SetData and replaces
        // them with the shape drawable.
        txt_option_a.setBackgroundColor(Color.parseColor("#ffffff"));
        txt_option_b.setBackgroundColor(Color.parseColor("#ffffff"));
        txt_option_c.setBackgroundColor(Color.parseColor("#ffffff"));
        txt_option_d.setBackgroundColor(Color.parseColor("#ffffff"));

    }
    @SuppressLint("NewApi")
    public void SetData(int position){
        removePreviousBackgroudColor();
        enableClickListener();
        setDrawableBackground();
        // The bar shows one-based progress: index 0 displays as step 1.
        progressBar.setProgress(position+1);
        // Shows one-based progress: index 2 of 10 questions displays "3/10".
        text_question_no.setText(mCounter+1+"/"+mQuestion.size());
        txt_question.setText(mQuestion.get(position));
        txt_option_a.setText(mOptionA.get(position));
        txt_option_b.setText(mOptionB.get(position));
        txt_option_c.setText(mOptionC.get(position));
        txt_option_d.setText(mOptionD.get(position));
        // With no entry the question is fresh, and the reset above leaves all four options open.
        if (mAnswerList.containsKey(mCounter))
        {
            // A skipped question stays open, so it can still be answered after coming back to it.
            if (mAnswerList.get(mCounter).equals("noValue")){
                enableClickListener();
            }
            else if (AnswerValidation(mAnswerList.get(mCounter))){
                if (mAnswerList.get(mCounter).equals("A")){
                    txt_option_a.setBackgroundColor(Color.parseColor("#148104"));
                }
                else if (mAnswerList.get(mCounter).equals("B")){
                    txt_option_b.setBackgroundColor(Color.parseColor("#148104"));

                }
                else if (mAnswerList.get(mCounter).equals("C")){
                    txt_option_c.setBackgroundColor(Color.parseColor("#148104"));

                }
                else if (mAnswerList.get(mCounter).equals("D")){
                    txt_option_d.setBackgroundColor(Color.parseColor("#148104"));
                }
                DisableClickListener();

            }
            else {
                if (mAnswerList.get(mCounter).equals("A")){
                    txt_option_a.setBackgroundColor(Color.parseColor("#CC1515"));
                }
                else if (mAnswerList.get(mCounter).equals("B")){
                    txt_option_b.setBackgroundColor(Color.parseColor("#CC1515"));

                }
                else if (mAnswerList.get(mCounter).equals("C")){
                    txt_option_c.setBackgroundColor(Color.parseColor("#CC1515"));

                }
                else if (mAnswerList.get(mCounter).equals("D")){
                    txt_option_d.setBackgroundColor(Color.parseColor("#CC1515"));
                }
                // Clickability is turned on only for ChangeAnswerBackgroudn to turn it off again,
                // so a stored wrong answer ends up red, with the right option green and all four
                // locked.
                enableClickListener();
                ChangeAnswerBackgroudn();

            }

        }

    }
    private void setDrawableBackground(){
        // Below API 16 (JELLY_BEAN) only setBackgroundDrawable is available; from API 16 on,
        // setBackground is used. Each option gets its own drawable from ContextCompat.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            txt_option_a.setBackgroundDrawable(ContextCompat.getDrawable(getContext(),R.drawable.shape));
        } else {
            txt_option_a.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape));
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            txt_option_b.setBackgroundDrawable(ContextCompat.getDrawable(getContext(),R.drawable.shape));
        } else {
            txt_option_b.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape));
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            txt_option_c.setBackgroundDrawable(ContextCompat.getDrawable(getContext(),R.drawable.shape));
        } else {
            txt_option_c.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape));
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            txt_option_d.setBackgroundDrawable(ContextCompat.getDrawable(getContext(),R.drawable.shape));
        } else {
            txt_option_d.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape));
        }
    }
    private void enableClickListener(){
        txt_option_a.setClickable(true);
        txt_option_b.setClickable(true);
        txt_option_c.setClickable(true);
        txt_option_d.setClickable(true);

    }
    public  boolean AnswerValidation(String answer){
        // Compares with the expected answer for the current mCounter, case-sensitively, so callers
        // must pass "A" to "D" in upper case.
        return answer.equals(mAnswer.get(mCounter).trim());
    }



}
