/*
 * Scores a finished exam from two arguments and shows four counts. It walks the correct answers by
 * index and skips indexes that the given-answer map lacks or marks as skipped. It counts the rest
 * as right or wrong; not answered is the remainder.
 */
package com.renvenia.javaprogramming.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvenia.javaprogramming.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Result of an exam. "givenAnswers" maps a question index to the letter given, or "noValue" for a
 * question passed by; a question never reached has no entry. Both count as not answered.
 */
public class ResultFragment extends Fragment {

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_result, container, false);

        // Both arguments must be set, or the loop below throws on null.
        HashMap<Integer, String> givenAnswers = (HashMap<Integer, String>) getArguments().getSerializable("givenAnswers");
        ArrayList<String> actualAnswers = (ArrayList<String>) getArguments().getSerializable("actualAnswers");

        // Example: five questions with answers A, B, C, D, A and given {0: "A", 1: "C", 2:
        // "noValue"} give right 1, wrong 1 and not answered 3.
        int right = 0;
        int wrong = 0;
        // The loop runs over actualAnswers, so map entries at indexes beyond its size are ignored.
        for (int i = 0; i < actualAnswers.size(); i++) {
            String given = givenAnswers.get(i);
            if (given == null || given.equals("noValue")) {
                continue;
            }
            // Only the stored answer is trimmed, and the match is case-sensitive: a stored "B "
            // with a given "B" counts as right, while a given "b" counts as wrong.
            if (given.equals(actualAnswers.get(i).trim())) {
                right++;
            } else {
                wrong++;
            }
        }

        ((TextView) view.findViewById(R.id.txt_total)).setText("Questions: " + actualAnswers.size());
        ((TextView) view.findViewById(R.id.txt_right)).setText("Right: " + right);
        ((TextView) view.findViewById(R.id.txt_wrong)).setText("Wrong: " + wrong);
        ((TextView) view.findViewById(R.id.txt_not_answered)).setText("Not answered: " + (actualAnswers.size() - right - wrong));

        return view;
    }
}
